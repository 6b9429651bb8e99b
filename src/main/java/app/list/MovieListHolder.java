/*
 * Caches the title, year, thumbnail, premium tag, outer card and tag views of a movie list row for
 * an ItemAdapter, resolving each id once per holder.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieListHolder extends RecyclerView.ViewHolder {
    public final CardView movieItem;
    public final ItemAdapter owner;
    public final View premiumTag;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    public MovieListHolder(ItemAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // Every field is final and set once here, so a holder reused for another position keeps
        // pointing at the same views; only their content changes when a row is bound.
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
