/*
 * Caches the name, time, amount, background image and outer card views of a subscription row for
 * an ItemAdapter, looked up by id once when the holder is built.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class SubscriptionHolder extends RecyclerView.ViewHolder {
    public final TextView amountText;
    public final ImageView background;
    public final TextView nameText;
    public final ItemAdapter owner;
    public final CardView subscriptionItem;
    public final TextView timeText;

    /**
     * The fields are final, so they stay fixed for the life of the holder while RecyclerView
     * reuses it for different positions.
     */
    public SubscriptionHolder(ItemAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.nameText = (TextView) itemView.findViewById(ViewIds.Name_TextView);
        this.timeText = (TextView) itemView.findViewById(ViewIds.Time_TextView);
        this.amountText = (TextView) itemView.findViewById(ViewIds.Amount_TextView);
        this.background = (ImageView) itemView.findViewById(ViewIds.Subscription_item_bg);
        this.subscriptionItem = (CardView) itemView.findViewById(ViewIds.Subscription_Item);
    }
}
