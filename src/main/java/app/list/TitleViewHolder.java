/*
 * Holder for a row with a title and a card; both fields stay null until the creating code assigns
 * them.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder{
    public TextView titleText;
    public CardView card;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
