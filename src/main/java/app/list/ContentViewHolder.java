/*
 * Holds the views of one content row together with the adapter that created it. Each view is
 * looked up once in the constructor, so the adapter can fill in title, year, thumbnail, premium
 * marker and tag without searching the layout again.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.v0_2;

import app.ui2.ViewIds;

public final class ContentViewHolder extends v0_2 {

    public final ContentListAdapter owner;
   public final TextView title;

    public final TextView year;
    public final ImageView thumbnail;
    public final View premiumTag;
    public final CardView itemCard;
    public final CardView tagCard;
    public final TextView tagText;

    /**
     * findViewById returns null for any id missing from the inflated layout, so a field stays null
     * when the row layout lacks that view.
     */
    public ContentViewHolder(ContentListAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        title = itemView.findViewById(ViewIds.Movie_list_Title);
        year = itemView.findViewById(ViewIds.Movie_list_Year);
        thumbnail = itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        itemCard = itemView.findViewById(ViewIds.Movie_Item);
        tagCard = itemView.findViewById(ViewIds.tag_card);
        tagText = itemView.findViewById(ViewIds.tag_text);
    }
}
