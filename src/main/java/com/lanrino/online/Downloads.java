/*
 * Lists downloads. onCreate sets up a vertical list backed by a ContentAdapter, takes the shared
 * downloader from download.ApiConfig.getInstance(), wires the settings row and tints the title and
 * that row with the theme colour. The one listener field is passed to the downloader on every
 * resume and on every pause, so both calls see the same object.
 */
package com.lanrino.online;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tonyodev.fetch2.fetch.n_2;
import com.tonyodev.fetch2.fetch.v_2;
import com.lanrino.online.utils.BaseActivity;

public class Downloads extends BaseActivity  {

    public v_2 fetch;
    public androidx.appcompat.widget.SwitchCompat settingSwitch;
    public app.list.ContentAdapter downloadAdapter;
    public androidx.recyclerview.widget.RecyclerView downloadRecyclerView;
    public LottieAnimationView animationView;
    /**
     * Final, so the instance registered in onResume is the same one that onPause hands back.
     */
    public final core.DownloadListener fetchListener = new core.DownloadListener(this, 0 );


    @Override
    public final void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState );
        setContentView(app.ui2.LayoutResources.activity_downloads );

        animationView = findViewById(app.ui2.ViewIds.animationView);
        downloadRecyclerView = findViewById(app.ui2.ViewIds.downloadListRecylerView );
        downloadRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        downloadAdapter = new app.list.ContentAdapter(this );
        downloadRecyclerView.setAdapter(downloadAdapter );
        fetch = download.ApiConfig.getInstance();
        ((LinearLayout) findViewById(app.ui2.ViewIds.settingItem )).setOnClickListener(new androidx.mediarouter.app.b_2(this, 12 ));


        int textColor = Color.parseColor(app.ui2.AppConfig.themeColor );
        ((TextView) findViewById(app.ui2.ViewIds.titleText )).setTextColor(textColor );

        // The comment_tag drawable gets the same parsed theme colour as the title before it
        // becomes the settings row background.
        android.graphics.drawable.Drawable background =
                compat.DeviceInfo.getDrawable(this, app.ui2.DrawableRes.comment_tag_bg );
         graphics.TintCompat.setTint(background, textColor );
        ((LinearLayout) findViewById(app.ui2.ViewIds.settingItem )).setBackground(background );

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        v_2 fetch = this.fetch;
        callbacks.ResumeCallback callback = new callbacks.ResumeCallback(this, 28 );
        // Holding the lock of fetch.i makes f() and the queuing of the n_2 job, built with this
        // screen's ResumeCallback, one step against any other code that locks the same object.
        synchronized (fetch.i) {
            fetch.f();
            fetch.c.b(new n_2(fetch, callback ));
        }
        fetch.a(fetchListener );
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The shared downloader lets go of this screen's listener until it resumes.
        fetch.d(fetchListener );
    }

}
