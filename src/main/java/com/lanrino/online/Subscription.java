package com.lanrino.online;

import android.os.Bundle;

import com.lanrino.online.utils.BaseActivity;

import tableviews.DataTable;
import tableviews.DataTableHeader;

/**
 * The user's subscription history. The server's reply fills dataTable under tableHeader's columns.
 */
public class Subscription extends BaseActivity {
    public static int state;
    public DataTable dataTable;
    public DataTableHeader tableHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataTable = new DataTable(this);
        // Columns in the order the reply's cells are added: name, amount, time, start, expiry.
        tableHeader = new DataTableHeader().item("Name", 1).item("Amount", 1).item("Time", 1).item("Start", 1).item("Expiry", 1);
        setContentView(dataTable);
        // The history rows: app.ui2.CallbackDispatcher kind 3 builds the table from the reply.
        network.RequestManager.getQueue(this).add(new app.ui2.ApiKeyRequest2(0,
                app.ui2.AppConfig.apiBaseUrl + "getSubscriptionHistory/" + SubscriptionList.readUserId(this),
                new app.ui2.CallbackDispatcher(this, 3), null, 0));
    }
}
