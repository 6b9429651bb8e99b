/*
 * Binds one episode row per list entry: the row shows title, description and thumbnail. A row tap
 * calls play, which checks the premium rule against the user's plan and then starts the player for
 * result 1 with the episode's extras. The download button, visible only for downloadable episodes,
 * calls requestDownloadLinks, which stores a progress dialog and queues a request; its error path
 * only hides the progress. webSeriesDetails must be set before any tap, since it is the screen for
 * dialogs, the request queue and the player.
 */
package app.list;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrino.online.Player;
import com.lanrino.online.WebSeriesDetails;

import java.util.ArrayList;

import app.actions.ActionHandler;
import app.model.Episode;
import app.netqueue.RequestManager;
import app.ui2.ApiKeyRequest2;
import app.ui2.AppConfig;
import app.ui2.DrawableRes;
import app.ui2.DrawableResources;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;
import app.ui4.AppUtils;

/**
 * The episode list of a web series season: one episode_item row per app.model.Episode; a tap plays the
 * episode under the same access rule as a movie's watch button; its download button, shown when the episode is
 * downloadable, asks its download links.
 */
public class ContentLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The screen every tap works through; no method checks it for null.
     */
    public WebSeriesDetails webSeriesDetails;
    public View rootView;
    /**
     * Holds Episode objects untyped; each use casts them.
     */
    public ArrayList episodes = new ArrayList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.episode_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Episode episode = (Episode) episodes.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(ViewIds.Title)).setText(episode.subtitle);
        ((TextView) row.findViewById(ViewIds.description)).setText(episode.description);
        Glide.with(row).load(episode.image).placeholder(DrawableRes.thumbnail_placeholder).into((ImageView) row.findViewById(ViewIds.Episode_image));
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // moved since binding still resolves to its current episode.
        row.findViewById(ViewIds.episode_item).setOnClickListener(v -> play(holder.getBindingAdapterPosition()));
        View download = row.findViewById(ViewIds.Download_btn_image);
        // Only the value 1 shows the button; any other value hides it, though it still gets a
        // listener.
        download.setVisibility(episode.downloadable == 1 ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> requestDownloadLinks(holder.getBindingAdapterPosition()));
    }

    /** Asks the episode's download links; ActionHandler kind 5 shows them under the download rule. */
    void requestDownloadLinks(int position) {
        Episode episode = (Episode) episodes.get(position);
        // Both flags take the same plan check, so an episode may be played and downloaded under
        // exactly the same condition.
        episode.accessAllowed = AppUtils.hasPlan(webSeriesDetails);
        episode.premiumAllowed = episode.accessAllowed;
        // The dialog goes into ContentAdapter2's static field, where code that ends the request
        // can reach it.
        ContentAdapter2.progressDialog = ProgressDialog.show(webSeriesDetails, null, "Loading...");
        // For episode id 42 the address ends in "getEpisodeDownloadLinks/42"; the reply goes to
        // ActionHandler with this row's position.
        RequestManager.getQueue(webSeriesDetails).add(new ApiKeyRequest2(0, AppConfig.apiBaseUrl + "getEpisodeDownloadLinks/" + episode.id,
                new ActionHandler(this, position, 5), new app.network.ErrorListener() {
                    @Override
                    public void onError(app.network.RequestError error) {
                        // A failed request only hides the progress; nothing else is shown.
                        AppUtils.hideProgress(webSeriesDetails);
                    }
                }, 4));
    }

    /** Plays a row's episode; the player offers the next row when there is one (WebSeriesDetails.onActivityResult). */
    public void play(int position) {
        Episode episode = (Episode) episodes.get(position);
        // Mode 2 makes every episode premium, and mode 0 makes only accessType 1 premium. Any
        // other mode makes nothing premium; for example, with mode 0 an episode of accessType 0
        // plays without a plan.
        boolean premium = AppConfig.contentAccessMode == 2 || (AppConfig.contentAccessMode == 0 && episode.accessType == 1);
        // Only premium content without a plan gets the prompt, and then nothing plays.
        if (premium && !AppUtils.hasPlan(webSeriesDetails)) {
            AppUtils.showPremiumPrompt(webSeriesDetails, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
            return;
        }
        Intent intent = new Intent(webSeriesDetails, Player.class);
        // the player asks the series' details and keeps its continue-playing row under the series' id
        intent.putExtra("contentID", webSeriesDetails.contentId);
        intent.putExtra("SourceID", 0);
        intent.putExtra("Content_Type", "WebSeries");
        // An episode titled "Show" with subtitle "E1" plays as "Show - E1".
        intent.putExtra("name", episode.title + " - " + episode.subtitle);
        intent.putExtra("source", episode.source);
        intent.putExtra("url", episode.url);
        intent.putExtra("skip_available", episode.skipAvailable);
        intent.putExtra("intro_start", episode.introStart);
        intent.putExtra("intro_end", episode.introEnd);
        // Lets the result name the row that just played.
        intent.putExtra("Current_List_Position", position);
        // With 3 episodes, position 1 gives "Yes", but position 2 gives "No" because 3 < 3 fails.
        intent.putExtra("Next_Ep_Avilable", position + 1 < episodes.size() ? "Yes" : "No");
        webSeriesDetails.startActivityForResult(intent, 1);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }
}
