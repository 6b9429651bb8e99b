/*
 * Lists playable links, one card per PlayableItem showing its name, quality, size and premium tag,
 * and starts playback of a chosen link. Each card's clicks go to a ContentClickListener given this
 * adapter, the row position and kind 6, and a list of exactly one link is played as soon as it is
 * bound. The public fields links, contentId, hasNextEpisode, premium and context hold all state
 * and must be set before the adapter is attached, since counting reads links and row creation
 * inflates with context.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.EmbedPlayer;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.Player;

import java.util.ArrayList;

import app.model.PlayableItem;
import app.ui2.DrawableResources;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;
import app.ui4.AppUtils;

public final class PlayLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PlayableItem> links;
    public int contentId;
    public boolean hasNextEpisode;
    public boolean premium;
    public Context context;

    /**
     * Picks a player for the link at position: a premium link plays only when the premium flag is
     * set, otherwise a message is shown; source "Embed" opens EmbedPlayer with just the url, any
     * other source opens Player with the content id, source details, DRM data and intro-skip
     * bounds.
     */
    public void playItem(int position) {
        if (links.get(position).premium == 1) {
            if (premium) {
                // source must be non-null, since equals is called on it.
                if (links.get(position).source.equals("Embed")) {
                    Intent i = new Intent(context, EmbedPlayer.class);
                    i.putExtra("url", links.get(position).url);
                    context.startActivity(i);
                } else {

                    Intent i = new Intent(context, Player.class);
                    i.putExtra("contentID", contentId);
                    i.putExtra("SourceID", links.get(position).sourceId);
                    i.putExtra("Content_Type", "Movie");
                    i.putExtra("name", links.get(position).name);
                    i.putExtra("source", links.get(position).source);
                    i.putExtra("url", links.get(position).url);
                    i.putExtra("DrmUuid", links.get(position).drmUuid);
                    i.putExtra("DrmLicenseUri", links.get(position).drmLicenseUri);
                    i.putExtra("skip_available", links.get(position).skipAvailable);
                    i.putExtra("intro_start", links.get(position).introStart);
                    i.putExtra("intro_end", links.get(position).introEnd);
                    // Next-episode availability travels as the string Yes or No; only premium
                    // links can report Yes, the free path below always sends No.
                    if (hasNextEpisode) {
                        i.putExtra("Next_Ep_Avilable", "Yes");
                    } else {
                        i.putExtra("Next_Ep_Avilable", "No");
                    }
                    context.startActivity(i);
                }

            } else {
                // The cast requires context to be a MovieDetails instance whenever a non-premium
                // user taps a premium link; any other context throws ClassCastException here.
                AppUtils.showMessage((MovieDetails) context, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
            }

        } else {
            if (links.get(position).source.equals("Embed")) {

                Intent i = new Intent(context, EmbedPlayer.class);
                i.putExtra("url", links.get(position).url);
                context.startActivity(i);
            } else {

                Intent i = new Intent(context, Player.class);
                i.putExtra("contentID", contentId);
                i.putExtra("SourceID", links.get(position).sourceId);
                i.putExtra("Content_Type", "Movie");
                i.putExtra("name", links.get(position).name);
                i.putExtra("source", links.get(position).source);
                i.putExtra("url", links.get(position).url);
                i.putExtra("DrmUuid", links.get(position).drmUuid);
                i.putExtra("DrmLicenseUri", links.get(position).drmLicenseUri);
                i.putExtra("skip_available", links.get(position).skipAvailable);
                i.putExtra("intro_start", links.get(position).introStart);
                i.putExtra("intro_end", links.get(position).introEnd);
                i.putExtra("Next_Ep_Avilable", "No");
                context.startActivity(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        LinkViewHolder myHolder = (LinkViewHolder) holder;

        // An empty name hides the text with INVISIBLE, keeping its space in the layout, whereas
        // empty quality or size use GONE and collapse.
        if (links.get(position).name.equals("")) {
            myHolder.nameText.setVisibility(View.INVISIBLE);
        } else {
            myHolder.nameText.setVisibility(View.VISIBLE);
            myHolder.nameText.setText(links.get(position).name);
        }

        if (links.get(position).quality.equals("")) {
            myHolder.qualityText.setVisibility(View.GONE);
        } else {
            myHolder.qualityText.setVisibility(View.VISIBLE);
            myHolder.qualityText.setText(links.get(position).quality);
        }


        if (links.get(position).size.equals("")) {
            myHolder.sizeText.setVisibility(View.GONE);
        } else {
            myHolder.sizeText.setVisibility(View.VISIBLE);
            // Size follows the quality with a leading comma, so a size of 700MB appears as ",
            // 700MB".
            myHolder.sizeText.setText(", " + links.get(position).size);
        }


        if (links.get(position).premium == 1) {
            myHolder.premiumTag.setVisibility(View.VISIBLE);
        } else {
            myHolder.premiumTag.setVisibility(View.GONE);
        }

        // A single link starts playing right away
        if (links.size() == 1) {
            playItem(position);
        }

        // A new listener is set on each bind so its captured position matches the row the holder
        // now shows.
        myHolder.card.setOnClickListener(new ContentClickListener(PlayLinksAdapter.this, position,6));

    }

       @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
         View view = LayoutInflater.from(context).inflate(LayoutResources.movie_play_item, parent, false);
         LinkViewHolder holder = new LinkViewHolder(view);
        holder.card = view.findViewById(ViewIds.movie_link_card);
        holder.nameText = view.findViewById(ViewIds.movie_link_name);
        holder.qualityText = view.findViewById(ViewIds.movie_link_quality);
        holder.sizeText = view.findViewById(ViewIds.movie_link_size);
        holder.premiumTag = view.findViewById(ViewIds.Premium_Tag);
         ConstraintLayout layout = view.findViewById(ViewIds.movie_play_item_bg);
        return holder;
    }
}
