package com.lanrino.online.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import app.common.InfoDialogHolder;
import app.support.NoticeDialogHolder;
import app.ui.MultiCallback;
import app.ui4.DialogCheckTask;
import dialogs.DeviceDialog;
import dialogs.PrivateDnsDialog;
import dialogs.VpnDialog;

/**
 * Common superclass of the app's screens. While a screen is in front, DialogCheckTask checks the
 * device every few seconds and shows or hides its blocking dialogs.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The screen itself, read by helpers that hold a BaseActivity (e.g. DialogCheckTask).
     */
    public BaseActivity activity = this;

    public Timer checkTimer;
    public NoticeDialogHolder noticeHolder;
    public MultiCallback progressHolder;
    public InfoDialogHolder infoHolder;

    @Override
    protected void onResume() {
        super.onResume();
        if (noticeHolder == null) {
            noticeHolder = new NoticeDialogHolder(new PrivateDnsDialog(this).dialog, 0);
            progressHolder = new MultiCallback(new VpnDialog(this).dialog, 0);
            infoHolder = new InfoDialogHolder(new DeviceDialog(this).dialog, 0);
        }
        checkTimer = new Timer(true);
        checkTimer.schedule(new DialogCheckTask(this, noticeHolder, progressHolder, infoHolder), 0, 3000);
    }

    @Override
    protected void onPause() {
        checkTimer.cancel();
        super.onPause();
    }
}
