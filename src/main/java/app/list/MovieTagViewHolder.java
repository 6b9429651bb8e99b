/*
 * Caches the views of one movie row that can also show a show-all card and a tag card: title,
 * year, thumbnail, premium tag and movie card. Unlike the other holders here, it keeps a
 * ContentListAdapter as owner.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieTagViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView yearText;
    public final ImageView thumbnail;
    public final View premiumTag;
    public final CardView movieCard;
    public final ContentListAdapter owner;
    public final CardView showAllCard;
    public final TextView showAllText;
    public final CardView tagCard;
    public final TextView tagText;

    public MovieTagViewHolder( ContentListAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        titleText = itemView.findViewById(ViewIds.Movie_list_Title);
        yearText = itemView.findViewById(ViewIds.Movie_list_Year);
        thumbnail = itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        movieCard = itemView.findViewById(ViewIds.Movie_Item);
        showAllCard = itemView.findViewById(ViewIds.show_all);
        showAllText = itemView.findViewById(ViewIds.showAllText);
        // The tag views use the same ids as in MovieViewHolder, so any layout used here needs
        // tag_card and tag_text for these to be non-null.
        tagCard = itemView.findViewById(ViewIds.tag_card);
        tagText=itemView.findViewById(ViewIds.tag_text);
    }
}
