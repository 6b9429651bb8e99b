/*
 * Holds the views of a tagged movie row for a ContentListAdapter. It resolves the same ids as
 * MovieTagHolder except show_all, which it never queries.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class TagMovieHolder extends RecyclerView.ViewHolder {
    public final CardView movieItem;
    public final ContentListAdapter owner;
    public final View premiumTag;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    public TagMovieHolder(ContentListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.titleText = (TextView) itemView.findViewById(ViewIds.Movie_list_Title);
        this.yearText = (TextView) itemView.findViewById(ViewIds.Movie_list_Year);
        this.thumbnail = (ImageView) itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        this.premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        this.movieItem = (CardView) itemView.findViewById(ViewIds.Movie_Item);
        // If the inflated layout lacks tag_card or tag_text, findViewById returns null and the
        // matching field stays null.
        this.tagCard = (CardView) itemView.findViewById(ViewIds.tag_card);
        this.tagText = (TextView) itemView.findViewById(ViewIds.tag_text);
    }
}
