/*
 * Caches the views that ContentListAdapter fills for a series row in its mode 1, looking each one
 * up by id once at construction so binding does not search the view tree again.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Owning adapter; binding reads its parentContext for Glide loads, which onCreateViewHolder
     * sets before this holder is built.
     */
    public final ContentListAdapter adapter;
    public final TextView title;
    public final TextView year;
    public final ImageView thumbnail;
    public final View premiumTag;
    public final CardView card;
    public final CardView tagCard;
    public final TextView tagText;

    public MovieViewHolder2(ContentListAdapter contentAdapter, View view) {
        super(view);
        adapter = contentAdapter;
        title = view.findViewById(ViewIds.Movie_list_Title);
        year = view.findViewById(ViewIds.Movie_list_Year);
        thumbnail = view.findViewById(ViewIds.Movie_Item_thumbnail);
        premiumTag = view.findViewById(ViewIds.Premium_Tag);
        // Card that receives the row's click listener during binding.
        card = view.findViewById(ViewIds.Movie_Item);
        // The tag card is shown, tinted or hidden per item, together with tagText.
        tagCard = view.findViewById(ViewIds.tag_card);
        tagText = view.findViewById(ViewIds.tag_text);
    }
}
