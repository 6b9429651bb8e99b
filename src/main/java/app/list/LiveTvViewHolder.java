/*
 * Caches the views of one live TV row: the channel card with its title, banner and premium tag,
 * plus a separate show-all card and label, together with the adapter that built the row.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView bannerImage;
    public final CardView channelCard;
    public final CardView showAllCard;
    public final View premiumTag;
    public final TextView showAllText;
    public final MediaListAdapter adapter;

    public LiveTvViewHolder( MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = itemView.findViewById(ViewIds.Live_Tv_Title);
        bannerImage = itemView.findViewById(ViewIds.Live_Tv_Banner);
        channelCard = itemView.findViewById(ViewIds.live_tv_channel_Item);
        // Each lookup runs once per holder; recycled rows reuse these references instead of
        // searching the view tree again.
        showAllCard = itemView.findViewById(ViewIds.show_all_live_tv_channels);
        premiumTag = itemView.findViewById(ViewIds.Premium_Tag);
        showAllText = itemView.findViewById(ViewIds.showAllText);
    }
}
