/*
 * Looks up once the views of a favourite card, so the adapter binding it never searches the layout
 * again. The owning adapter is kept beside them.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

/**
 * Holds the views of one favourite card (the AppConfig.layout2 card).
 */
public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final View badge;
    public final View labelContainer;
    public final TextView label;
    public final View container;

    public FavoriteViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The subtitle shows in the Movie_list_Year view.
        title = itemView.findViewById(ViewIds.Movie_list_Title);
        subtitle = itemView.findViewById(ViewIds.Movie_list_Year);
        thumbnail = itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        // The badge is the Premium_Tag view; labelContainer is the tag card and label the text
        // inside it.
        badge = itemView.findViewById(ViewIds.Premium_Tag);
        labelContainer = itemView.findViewById(ViewIds.tag_card);
        label = itemView.findViewById(ViewIds.tag_text);
        // The whole card, as distinct from the parts above.
        container = itemView.findViewById(ViewIds.Movie_Item);
    }
}
