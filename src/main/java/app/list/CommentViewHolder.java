/*
 * Plain holder whose two text views stay null until CommentAdapter's onCreateViewHolder assigns
 * them after construction.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public TextView userName;
    public TextView comment;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }
}
