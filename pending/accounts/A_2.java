// The app's row click (R8 put it under this ExoPlayer name): 10 opens a movie row's details, 11 a series row's.
package com.google.android.exoplayer2.ui;

import android.content.Intent;
import android.view.View;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;

import app.list.ItemAdapter;
import app.model.MovieItem;
import app.model.SeriesItem;

public final class A_2 implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;
    public final int variant;

    public A_2(ItemAdapter adapter, int position, int variant) {
        this.adapter = adapter;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        Object item = adapter.items.get(position);
        Intent intent = variant == 10
                ? new Intent(adapter.context, MovieDetails.class).putExtra("ID", ((MovieItem) item).id)
                : new Intent(adapter.context, WebSeriesDetails.class).putExtra("ID", ((SeriesItem) item).id);
        adapter.context.startActivity(intent);
    }
}
