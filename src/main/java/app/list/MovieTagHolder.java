/*
 * Caches the title, year, thumbnail, premium tag, outer card and tag views of a movie row for a
 * ContentListAdapter, each found by id once when the holder is made.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieTagHolder extends RecyclerView.ViewHolder {
    public final CardView movieItem;
    public final ContentListAdapter owner;
    public final View premiumTag;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    public MovieTagHolder(ContentListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // Lookups search only inside itemView, so these ids must exist in the layout inflated for
        // this holder; the other movie holders in this package look up the same ids.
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
