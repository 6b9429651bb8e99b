package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.WebSeriesDetails;

import java.util.ArrayList;

import app.ui2.LayoutResources;

/**
 * The episode list of a web series season: one episode_item row per app.model.Episode.
 */
public class ContentLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public WebSeriesDetails webSeriesDetails;
    public View rootView;
    public ArrayList episodes = new ArrayList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.episode_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }
}
