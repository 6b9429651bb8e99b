package com.lanrino.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.list.UpdateAdapter;
import app.model.UpdateItem;
import app.ui2.LayoutResources;
import app.ui2.UpdateClickListener;
import app.ui2.ViewIds;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.fetch.v_2;

/**
 * Offers a new version of the app: what is new in it, and a button that downloads its file
 * (extras "downloadUrl" and "whatsNew") with a progress bar and a cancel button. Back goes on to Home.
 */
public class InAppUpdate extends AppCompatActivity {
    /** Read by the update check's listeners. */
    public static int state;

    public Context context;
    public String downloadUrl;
    public v_2 fetch;
    public FetchListener downloadListener;
    public ProgressBar downloadProgressBar;
    public TextView downloadProgressText;
    public TextView downloadStatusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_in__app__update);
        context = this;
        downloadUrl = getIntent().getStringExtra("downloadUrl");

        ArrayList<UpdateItem> items = new ArrayList<>();
        ArrayList<String> whatsNew = getIntent().getStringArrayListExtra("whatsNew");
        if (whatsNew != null) {
            for (String line : whatsNew) {
                items.add(new UpdateItem(line));
            }
        }
        RecyclerView whatsNewList = findViewById(ViewIds.Whats_New_Recycleview);
        whatsNewList.setLayoutManager(new LinearLayoutManager(this));
        UpdateAdapter adapter = new UpdateAdapter();
        adapter.items = items;
        whatsNewList.setAdapter(adapter);

        downloadProgressBar = findViewById(ViewIds.Download_Progress);
        downloadProgressText = findViewById(ViewIds.progressTextView);
        downloadStatusText = findViewById(ViewIds.status);
        Button installButton = findViewById(ViewIds.installBtn);
        Button cancelButton = findViewById(ViewIds.cancelBtn);
        installButton.setOnClickListener(new UpdateClickListener(this, installButton, cancelButton, 1));
        cancelButton.setOnClickListener(new UpdateClickListener(this, installButton, cancelButton, 0));
        // The splash closed when it opened this screen: back goes on to Home
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(InAppUpdate.this, Home.class));
                finish();
            }
        });
    }
}
