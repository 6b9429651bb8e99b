package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrino.online.MovieDetails;

import java.util.ArrayList;

import app.model.PlayableItem;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * The play links of a movie as MovieDetails lists them. A tap makes the tapped row the current
 * position and plays it; listener is the details screen the list belongs to.
 */
public final class PositionHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int position;
    public MovieDetails listener;
    public ArrayList items;
    public boolean isTVBox;

    public void handlePosition(int position) {
        this.position = position;
        notifyDataSetChanged();
        // The tapped link plays as PlayLinksAdapter plays a link: premium ones only with a plan
        PlayLinksAdapter links = new PlayLinksAdapter();
        links.links = items;
        links.contentId = listener.movieId;
        links.premium = listener.canWatchPremium;
        links.context = listener;
        links.playItem(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.movie_play_item, parent, false);
        LinkViewHolder holder = new LinkViewHolder(view);
        holder.card = view.findViewById(ViewIds.movie_link_card);
        holder.nameText = view.findViewById(ViewIds.movie_link_name);
        holder.qualityText = view.findViewById(ViewIds.movie_link_quality);
        holder.sizeText = view.findViewById(ViewIds.movie_link_size);
        holder.premiumTag = view.findViewById(ViewIds.Premium_Tag);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkHolder = (LinkViewHolder) holder;
        PlayableItem link = (PlayableItem) items.get(position);
        linkHolder.nameText.setText(link.name);
        linkHolder.qualityText.setText(link.quality);
        linkHolder.sizeText.setText(link.size);
        linkHolder.premiumTag.setVisibility(link.premium == 1 ? View.VISIBLE : View.GONE);
        linkHolder.card.setSelected(position == this.position);
        linkHolder.card.setOnClickListener(new ContentClickListener(this, position, 5));
    }
}
