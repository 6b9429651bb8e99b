/*
 * Keeps the views a movie grid row needs, found by id once at construction, together with the
 * ContentListAdapter that created the holder.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieGridHolder extends RecyclerView.ViewHolder {
    public final CardView movieItem;
    public final ContentListAdapter owner;
    public final View premiumTag;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    /**
     * itemView must be the row's inflated view: super(itemView) makes it the row RecyclerView
     * manages, and every lookup below searches only inside it.
     */
    public MovieGridHolder(ContentListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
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
