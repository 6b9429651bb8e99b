/*
 * Holds the LinearLayout that RowAdapter sets after inflating, then clears and refills on each
 * bind.
 */
package app.rows;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout rootLayout;

    public RowViewHolder(View view) {
        super(view);
    }
}
