/*
 * Bare row holder whose text view is filled in by UpdateAdapter after construction.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UpdateHolder extends RecyclerView.ViewHolder {
    public TextView whatsNewText;

    public UpdateHolder(View itemView) {
        super(itemView);
    }
}
