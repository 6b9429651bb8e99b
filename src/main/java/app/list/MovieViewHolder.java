/*
 * Caches the title, year, thumbnail, premium tag, movie card and tag views of one movie row so a
 * MediaListAdapter can bind data without repeated lookups, and keeps that adapter for the row's
 * use.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView yearText;
    public final ImageView thumbnail;

    public final View premiumTag;
    public final CardView movieCard;
    public final MediaListAdapter adapter;
    public final CardView tagCard;
    public final TextView tagText;
    public MovieViewHolder( MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // All ids come from ViewIds; a layout lacking one leaves the matching field null, and
        // binding code would then fail on first use.
        titleText = itemView.findViewById(ViewIds.Movie_list_Title);
        yearText = itemView.findViewById(ViewIds.Movie_list_Year);
        thumbnail = itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        movieCard = itemView.findViewById(ViewIds.Movie_Item);
        CardView showAllCard = itemView.findViewById(ViewIds.show_all);
        TextView showAllText = itemView.findViewById(ViewIds.showAllText);
        tagCard = itemView.findViewById(ViewIds.tag_card);
        tagText=itemView.findViewById(ViewIds.tag_text);
    }
}
