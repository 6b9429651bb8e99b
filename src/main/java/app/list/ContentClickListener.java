/*
 * Turns a tap on a list row into navigation for the item shown in that row. The type code given at
 * construction picks three things together: the adapter class the owner is cast to, the item class
 * the row is read as, and what happens next. Most codes read the item's id and start a movie,
 * series or subscription details screen with it under "ID". The continue-playing code starts the
 * player with the stored playback values. Two codes hand the position back to the owner instead.
 * The item is looked up by index only when the click happens, so it is whatever sits at that index
 * in the owner's list then.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.Favorites;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.Player;
import com.lanrino.online.SubscriptionDetails;
import com.lanrino.online.SubscriptionList;
import com.lanrino.online.WebSeriesDetails;

import app.model.ContinuePlayingItem;
import app.model.ContentItem;
import app.model.EpisodeItem;
import app.model.FavoriteItem;
import app.model.MovieItem;
import app.model.SeriesItem;
import app.model.SubscriptionItem;

/**
 * One instance is built per bound row. The owner's runtime class must match what the chosen type
 * code casts it to, or onClick throws ClassCastException.
 */
public final class ContentClickListener implements View.OnClickListener {

    // Selects which kind of adapter owns this listener and what a click opens.
    public final int type;
    /**
     * Kept as the raw adapter type because the switch casts it to a different concrete adapter for
     * each type code.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Index into the owner's items list, used unchanged for every lookup in onClick.
     */
    public final int position;

    public ContentClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Code 0 reads the row as a movie and opens its details.
            case 0:
                ContentListAdapter movieAdapter = (ContentListAdapter) owner;
                Intent movieIntent = new Intent(movieAdapter.context, MovieDetails.class);
                movieIntent.putExtra("ID", ((MovieItem) movieAdapter.items.get(position)).id);
                movieAdapter.context.startActivity(movieIntent);
                break;

            // Code 1 is like code 0, but for a series.
            case 1:
                ContentListAdapter seriesAdapter = (ContentListAdapter) owner;
                Intent seriesIntent = new Intent(seriesAdapter.context, WebSeriesDetails.class);
                seriesIntent.putExtra("ID", ((SeriesItem) seriesAdapter.items.get(position)).id);
                seriesAdapter.context.startActivity(seriesIntent);
                break;

            // Code 2 resumes playback. The item's contentType string decides between the movie and
            // web-series extras, and any other value starts nothing.
            case 2:
                MediaListAdapter continueAdapter = (MediaListAdapter) owner;
                Intent continueIntent;
                // equals is called on the item's field, so a null contentType throws
                // NullPointerException here rather than falling through.
                if (((ContinuePlayingItem) continueAdapter.items.get(position)).contentType.equals("Movie")) {
                    continueIntent = new Intent(continueAdapter.context, Player.class);
                    continueIntent.putExtra("contentID", ((ContinuePlayingItem) continueAdapter.items.get(position)).contentId);
                    // Source index and the three intro-skip extras are always sent as 0 from this
                    // list.
                    continueIntent.putExtra("SourceID", 0);
                    continueIntent.putExtra("Content_Type", ((ContinuePlayingItem) continueAdapter.items.get(position)).contentType);
                    continueIntent.putExtra("name", ((ContinuePlayingItem) continueAdapter.items.get(position)).name);
                    continueIntent.putExtra("source", ((ContinuePlayingItem) continueAdapter.items.get(position)).source);
                    continueIntent.putExtra("url", ((ContinuePlayingItem) continueAdapter.items.get(position)).url);
                    continueIntent.putExtra("position", ((ContinuePlayingItem) continueAdapter.items.get(position)).position);
                    continueIntent.putExtra("skip_available", 0);
                    continueIntent.putExtra("intro_start", 0);
                    continueIntent.putExtra("intro_end", 0);
                    continueAdapter.context.startActivity(continueIntent);
                } else if (((ContinuePlayingItem) continueAdapter.items.get(position)).contentType.equals("WebSeries")) {
                    continueIntent = new Intent(continueAdapter.context, Player.class);
                    continueIntent.putExtra("contentID", ((ContinuePlayingItem) continueAdapter.items.get(position)).contentId);
                    continueIntent.putExtra("SourceID", 0);
                    continueIntent.putExtra("name", ((ContinuePlayingItem) continueAdapter.items.get(position)).name);
                    continueIntent.putExtra("source", ((ContinuePlayingItem) continueAdapter.items.get(position)).source);
                    continueIntent.putExtra("url", ((ContinuePlayingItem) continueAdapter.items.get(position)).url);
                    continueIntent.putExtra("position", ((ContinuePlayingItem) continueAdapter.items.get(position)).position);
                    continueIntent.putExtra("skip_available", 0);
                    continueIntent.putExtra("intro_start", 0);
                    continueIntent.putExtra("intro_end", 0);
                    // The series branch sends "Content_Type" as the fixed string "WebSeries",
                    // while the movie branch copies the item's own value.
                    continueIntent.putExtra("Content_Type", "WebSeries");
                    // Passes the row index in this continue list as the list position, and marks
                    // no next episode as available.
                    continueIntent.putExtra("Current_List_Position", position);
                    continueIntent.putExtra("Next_Ep_Avilable", "No");
                    continueAdapter.context.startActivity(continueIntent);
                }
                break;

            // Code 3 serves favorites. The adapter's activity is cast to Favorites both to build
            // the intent and to start it, so this adapter must be hosted there.
            case 3:
                ItemAdapter favAdapter = (ItemAdapter) owner;
                if (((FavoriteItem) favAdapter.items.get(position)).contentType.equals("Movie")) {
                    Intent favMovieIntent = new Intent((Favorites) favAdapter.activity, MovieDetails.class);
                    favMovieIntent.putExtra("ID", ((FavoriteItem) favAdapter.items.get(position)).id);
                    ((Favorites) favAdapter.activity).startActivity(favMovieIntent);
                } else if (((FavoriteItem) favAdapter.items.get(position)).contentType.equals("WebSeries")) {
                    Intent favSeriesIntent = new Intent((Favorites) favAdapter.activity, WebSeriesDetails.class);
                    favSeriesIntent.putExtra("ID", ((FavoriteItem) favAdapter.items.get(position)).id);
                    ((Favorites) favAdapter.activity).startActivity(favSeriesIntent);
                }
                break;

            // Code 4 branches on the item's integer contentType. For example, an item with
            // contentType 2 and id 15 starts WebSeriesDetails with ID 15.
            case 4:
                MediaListAdapter mediaAdapter = (MediaListAdapter) owner;
                // Content type 1 opens movie details and 2 opens series details. Any other code
                // does nothing.
                if (((ContentItem) mediaAdapter.items.get(position)).contentType == 1) {
                    Intent mediaMovieIntent = new Intent(mediaAdapter.context, MovieDetails.class);
                    mediaMovieIntent.putExtra("ID", ((ContentItem) mediaAdapter.items.get(position)).id);
                    mediaAdapter.context.startActivity(mediaMovieIntent);
                } else if (((ContentItem) mediaAdapter.items.get(position)).contentType == 2) {
                    Intent mediaSeriesIntent = new Intent(mediaAdapter.context, WebSeriesDetails.class);
                    mediaSeriesIntent.putExtra("ID", ((ContentItem) mediaAdapter.items.get(position)).id);
                    mediaAdapter.context.startActivity(mediaSeriesIntent);
                }
                break;

            // Code 5 does no navigation here and delegates the click to the owner by position.
            case 5:
                ((PositionHandler) owner).handlePosition(position);
                break;

            // Code 6 asks the play-links adapter to play the link at this row.
            case 6:
                ((PlayLinksAdapter) owner).playItem(position);
                break;

            // Code 7 uses the same ContentListAdapter as codes 0 and 1, but reads rows as
            // EpisodeItem and branches on its type: 1 opens movie details, 2 opens series details,
            // and other values do nothing.
            case 7:
                ContentListAdapter episodeAdapter = (ContentListAdapter) owner;
                if (((EpisodeItem) episodeAdapter.items.get(position)).type == 1) {
                    Intent episodeMovieIntent = new Intent(episodeAdapter.context, MovieDetails.class);
                    episodeMovieIntent.putExtra("ID", ((EpisodeItem) episodeAdapter.items.get(position)).id);
                    episodeAdapter.context.startActivity(episodeMovieIntent);
                } else if (((EpisodeItem) episodeAdapter.items.get(position)).type == 2) {
                    Intent episodeSeriesIntent = new Intent(episodeAdapter.context, WebSeriesDetails.class);
                    episodeSeriesIntent.putExtra("ID", ((EpisodeItem) episodeAdapter.items.get(position)).id);
                    episodeAdapter.context.startActivity(episodeSeriesIntent);
                }
                break;

            // Code 8 requires the owner's activity to be a SubscriptionList, which both builds and
            // starts the details intent.
            case 8:
                ItemAdapter subAdapter = (ItemAdapter) owner;
                Intent subIntent = new Intent((SubscriptionList) subAdapter.activity, SubscriptionDetails.class);
                subIntent.putExtra("ID", ((SubscriptionItem) subAdapter.items.get(position)).id);
                ((SubscriptionList) subAdapter.activity).startActivity(subIntent);
                break;

            // Every code outside 0 to 8, including negatives, behaves exactly like code 1.
            default:
                ContentListAdapter defaultAdapter = (ContentListAdapter) owner;
                Intent defaultIntent = new Intent(defaultAdapter.context, WebSeriesDetails.class);
                defaultIntent.putExtra("ID", ((SeriesItem) defaultAdapter.items.get(position)).id);
                defaultAdapter.context.startActivity(defaultIntent);
                break;
        }
    }
}
