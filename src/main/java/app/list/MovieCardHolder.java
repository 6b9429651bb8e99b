/*
 * Caches the title, year, thumbnail, premium tag, tag card and outer card views of a movie card
 * row for an ItemAdapter, each looked up by id once when the holder is created.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieCardHolder extends RecyclerView.ViewHolder {
    public final CardView movieItem;
    public final ItemAdapter owner;
    public final View premiumTag;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    public MovieCardHolder(ItemAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // findViewById returns null when the inflated layout has no view with that id, so any of
        // these fields is null if the holder is built over a layout lacking it; the casts pass
        // null through unchanged.
        this.titleText = (TextView) itemView.findViewById(ViewIds.Movie_list_Title);
        this.yearText = (TextView) itemView.findViewById(ViewIds.Movie_list_Year);
        this.thumbnail = (ImageView) itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        this.premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        this.movieItem = (CardView) itemView.findViewById(ViewIds.Movie_Item);
        CardView show_all = (CardView) itemView.findViewById(ViewIds.show_all);
        this.tagCard = (CardView) itemView.findViewById(ViewIds.tag_card);
        this.tagText = (TextView) itemView.findViewById(ViewIds.tag_text);
    }
}
