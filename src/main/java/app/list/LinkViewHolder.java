/*
 * Holder for one playable link row; its fields start null and are filled by
 * PlayLinksAdapter.onCreateViewHolder right after construction.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class LinkViewHolder extends RecyclerView.ViewHolder{
    public TextView nameText;
    public LinearLayout premiumTag;
    public TextView qualityText;
    public TextView sizeText;
    public CardView card;
    public LinkViewHolder(View itemView) {
        super(itemView);
    }
}
