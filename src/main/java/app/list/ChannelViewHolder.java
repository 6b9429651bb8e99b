/*
 * Caches the title, banner, card and premium-tag views of one channel row, plus the adapter that
 * built it, so binding needs no repeated lookups.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView bannerImage;
    public final CardView channelCard;
    public final View premiumTag;
    public final MediaListAdapter adapter;

    public ChannelViewHolder( MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = (TextView) itemView.findViewById(ViewIds.Live_Tv_Title);
        bannerImage = (ImageView) itemView.findViewById(ViewIds.Live_Tv_Banner);
        channelCard = (CardView) itemView.findViewById(ViewIds.live_tv_channel_Item);
        // findViewById returns null when the layout lacks an id, so binding code must not assume
        // every field is set.
        premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
    }
}
