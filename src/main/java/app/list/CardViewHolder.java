/*
 * Holds a card and three text views for one RecyclerView row. The constructor stores only the item
 * view, so whoever creates the holder must assign these fields before binding.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView titleText;
    public TextView detailText;
    public TextView extraText;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
