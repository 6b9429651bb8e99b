/*
 * Caches the views of a trending row for a MediaListAdapter: the title, year, premium tag and tag
 * views shared with the movie holders, plus its own thumbnail id, the Trending_Item_contenar
 * container, and the no_image and no_10_image image views.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class TrendingHolder extends RecyclerView.ViewHolder {
    public final LinearLayout contentContainer;
    public final ImageView no10Image;
    public final ImageView noImage;
    public final MediaListAdapter owner;
    public final View premiumTag;
    public final CardView tagCard;
    public final TextView tagText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView yearText;

    public TrendingHolder(MediaListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.titleText = (TextView) itemView.findViewById(ViewIds.Movie_list_Title);
        this.yearText = (TextView) itemView.findViewById(ViewIds.Movie_list_Year);
        // Unlike the movie holders, the thumbnail comes from Trending_Item_thumbnail rather than
        // Movie_Item_thumbnail, so the inflated layout must carry that id.
        this.thumbnail = (ImageView) itemView.findViewById(ViewIds.Trending_Item_thumbnail);
        this.premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        this.contentContainer = (LinearLayout) itemView.findViewById(ViewIds.Trending_Item_contenar);
        this.noImage = (ImageView) itemView.findViewById(ViewIds.no_image);
        this.no10Image = (ImageView) itemView.findViewById(ViewIds.no_10_image);
        this.tagCard = (CardView) itemView.findViewById(ViewIds.tag_card);
        this.tagText = (TextView) itemView.findViewById(ViewIds.tag_text);
    }
}
