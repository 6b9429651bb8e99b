package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

/**
 * A favourite's card (the movie item layout): title, year, poster, premium badge and tag.
 */
public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final View badge;
    public final View container;
    public final View labelContainer;
    public final TextView label;

    public FavoriteViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.title = itemView.findViewById(ViewIds.Movie_list_Title);
        this.subtitle = itemView.findViewById(ViewIds.Movie_list_Year);
        this.thumbnail = itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        this.badge = itemView.findViewById(ViewIds.Premium_Tag);
        this.container = itemView.findViewById(ViewIds.Movie_Item);
        this.labelContainer = itemView.findViewById(ViewIds.tag_card);
        this.label = itemView.findViewById(ViewIds.tag_text);
    }
}
