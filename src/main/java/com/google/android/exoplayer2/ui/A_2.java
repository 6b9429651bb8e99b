/*
 * Routes a list row's click by variant. The constructor fixes the adapter, the row position and
 * the variant, and onClick casts adapter to the list type that variant expects and reads that row
 * from its items. Most variants start a details, genre, trailer or Live TV screen through open or
 * openGenre, passing the row's id as extra "ID". Variant 2 deletes a resume row, and variants 5
 * and 6 queue a channel-details request. A variant paired with the wrong adapter or item type
 * fails with ClassCastException.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanrino.online.GenreDetails;
import com.lanrino.online.LiveTv;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.TrailerPlayer;
import com.lanrino.online.WebSeriesDetails;
import com.lanrino.online.db.resume_content.ResumeContentDatabase;

import app.actions.ActionHandler;
import app.list.ContentAdapter;
import app.list.ContentListAdapter;
import app.list.ItemAdapter;
import app.list.MediaListAdapter;
import app.model.ChannelItem;
import app.model.ContinuePlayingItem;
import app.model.ContentItem2;
import app.model.GenreItem;
import app.model.GenreTextItem;
import app.model.MovieItem;
import app.model.PosterItem;
import app.model.SeriesItem;
import app.model.UpcomingItem;
import app.netqueue.RequestManager;
import app.ui2.ApiKeyRequest2;
import app.ui2.AppConfig;

/**
 * Row click of the lists; variant picks the list and what the row opens. Variant 9 (network)
 * has no branch here and does nothing.
 */
public final class A_2 implements View.OnClickListener {
    /**
     * Cast in onClick to the adapter class its variant expects; each of these adapters exposes an
     * items list.
     */
    public final Object adapter;
    /**
     * Index into the adapter's items at click time, so it must still match the clicked row when
     * the click comes.
     */
    public final int position;
    public final int variant;

    public A_2(Object adapter, int position, int variant) {
        this.adapter = adapter;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        // Variants without a case, such as 3 and 9, fall to default and do nothing.
        switch (variant) {
            case 4: {
                // genre tile
                MediaListAdapter genres = (MediaListAdapter) adapter;
                GenreItem genre = (GenreItem) genres.items.get(position);
                openGenre(genres.context, genre.id, genre.name);
                break;
            }
            case 1: {
                // All genres' card
                ContentAdapter genres = (ContentAdapter) adapter;
                GenreItem genre = (GenreItem) genres.items.get(position);
                openGenre(genres.activity, genre.id, genre.name);
                break;
            }
            case 7: {
                // live TV category chip: the Live TV screen lists its channels
                MediaListAdapter categories = (MediaListAdapter) adapter;
                GenreTextItem category = (GenreTextItem) categories.items.get(position);
                // Already on the Live TV screen, the list reloads in place rather than stacking
                // another LiveTv; elsewhere the category id travels as extra "Category".
                if (categories.context instanceof LiveTv) {
                    ((LiveTv) categories.context).loadChannels(category.id);
                } else {
                    categories.context.startActivity(new Intent(categories.context, LiveTv.class).putExtra("Category", category.id));
                }
                break;
            }
            case 8:
            case 14: {
                // movie card of a home row / grid
                ContentListAdapter movies = (ContentListAdapter) adapter;
                open(movies.context, MovieDetails.class, ((MovieItem) movies.items.get(position)).id);
                break;
            }
            case 15: {
                // series card of a home row
                ContentListAdapter series = (ContentListAdapter) adapter;
                open(series.context, WebSeriesDetails.class, ((SeriesItem) series.items.get(position)).id);
                break;
            }
            case 10: {
                // ItemAdapter counterpart of the home rows: variant 10 opens movies and 11 web
                // series, with the same "ID" extra.
                ItemAdapter movies = (ItemAdapter) adapter;
                open(movies.context, MovieDetails.class, ((MovieItem) movies.items.get(position)).id);
                break;
            }
            case 11: {
                ItemAdapter series = (ItemAdapter) adapter;
                open(series.context, WebSeriesDetails.class, ((SeriesItem) series.items.get(position)).id);
                break;
            }
            case 12: {
                // trending card: content type 1 is a movie, 2 a web series
                MediaListAdapter trending = (MediaListAdapter) adapter;
                ContentItem2 item = (ContentItem2) trending.items.get(position);
                // Any other content type opens nothing.
                if (item.contentType == 1) {
                    open(trending.context, MovieDetails.class, item.id);
                } else if (item.contentType == 2) {
                    open(trending.context, WebSeriesDetails.class, item.id);
                }
                break;
            }
            case 13: {
                // upcoming title's trailer
                ContentAdapter upcoming = (ContentAdapter) adapter;
                Intent trailer = new Intent(upcoming.activity, TrailerPlayer.class);
                trailer.putExtra("Trailer_URL", ((UpcomingItem) upcoming.items.get(position)).trailerUrl);
                upcoming.activity.startActivity(trailer);
                break;
            }
            case 2: {
                // continue-playing row's delete: the row leaves the resume database and the list
                MediaListAdapter rows = (MediaListAdapter) adapter;
                ContinuePlayingItem item = (ContinuePlayingItem) rows.items.get(position);
                // The resume entry is deleted by contentId before the row leaves the list, so the
                // database and the list stay in step.
                ResumeContentDatabase.getInstance(rows.context).resumeContentDao().delete(item.contentId);
                rows.items.remove(position);
                // The whole list is refreshed because every later row shifts down one position.
                rows.notifyDataSetChanged();
                break;
            }
            case 5:
            case 6: {
                // live TV card (5 a found channel, 6 a channel): its stream headers, then ActionHandler
                // kind 6 / its default kind opens the player under the play rule
                MediaListAdapter channels = (MediaListAdapter) adapter;
                Object item = channels.items.get(position);
                // Rows are either PosterItem or ChannelItem; any other type throws
                // ClassCastException. For example, id 42 requests apiBaseUrl +
                // "getLiveTvDetails/42".
                int id = item instanceof PosterItem ? ((PosterItem) item).id : ((ChannelItem) item).id;
                // ActionHandler gets the adapter and position so it can find the row again when
                // the details arrive; failures go to N0_2 kind 22.
                RequestManager.getQueue(channels.context).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getLiveTvDetails/" + id,
                        new ActionHandler(channels, position, variant == 5 ? 6 : 7), new com.google.android.exoplayer2.N0_2(22), 4));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Puts the id under extra "ID" and starts the screen from the adapter's context.
     */
    private static void open(Context context, Class<?> screen, int id) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * Adds the genre name under "Name" next to "ID", so variants 1 and 4 pass both.
     */
    private static void openGenre(Context context, int id, String name) {
        Intent intent = new Intent(context, GenreDetails.class);
        intent.putExtra("ID", id);
        intent.putExtra("Name", name);
        context.startActivity(intent);
    }
}
