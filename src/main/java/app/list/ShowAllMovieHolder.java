/*
 * Caches the views of a movie row for a ContentListAdapter: the same title, year, thumbnail,
 * premium tag, outer card and tag views as the other movie holders, plus the show_all card and its
 * showAllText label, all found by id once per holder.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class ShowAllMovieHolder extends RecyclerView.ViewHolder {
    public final CardView movieItem;
    public final ContentListAdapter owner;
    public final View premiumTag;
    public final CardView showAllCard;
    public final TextView showAllText;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    public ShowAllMovieHolder(ContentListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.titleText = (TextView) itemView.findViewById(ViewIds.Movie_list_Title);
        this.yearText = (TextView) itemView.findViewById(ViewIds.Movie_list_Year);
        this.thumbnail = (ImageView) itemView.findViewById(ViewIds.Movie_Item_thumbnail);
        this.premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        this.movieItem = (CardView) itemView.findViewById(ViewIds.Movie_Item);
        // Among the movie holders here, only this one stores the show_all card and its text as
        // fields.
        this.showAllCard = (CardView) itemView.findViewById(ViewIds.show_all);
        this.showAllText = (TextView) itemView.findViewById(ViewIds.showAllText);
        this.tagCard = (CardView) itemView.findViewById(ViewIds.tag_card);
        this.tagText = (TextView) itemView.findViewById(ViewIds.tag_text);
    }
}
