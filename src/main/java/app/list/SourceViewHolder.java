/*
 * Holder for one source row; the constructor assigns none of the name, premium tag, quality, size
 * or card fields, so whoever creates it must.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SourceViewHolder extends RecyclerView.ViewHolder{
    public TextView nameText;
    public LinearLayout premiumTag;
    public TextView qualityText;
    public TextView sizeText;
    public CardView card;
    public SourceViewHolder(View itemView) {
        super(itemView);

    }
}
