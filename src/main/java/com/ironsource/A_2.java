package com.ironsource;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.list.DownloadItem;

/**
 * Click listener; kind 6: a finished download's play button opens its file in a video player.
 */
public final class A_2 implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object context;

    public A_2(int kind, Object item, Object context) {
        this.kind = kind;
        this.item = item;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6 -> {
                DownloadItem download = (DownloadItem) item;
                Intent play = new Intent(Intent.ACTION_VIEW);
                // handed on through the app's file provider: a file:// address is refused to other apps
                play.setDataAndType(FileProvider.getUriForFile((Context) context, "com.lanrino.online.downloads",
                        new File(download.download.m())), "video/*");
                play.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((Context) context).startActivity(play);
            }
        }
    }
}
