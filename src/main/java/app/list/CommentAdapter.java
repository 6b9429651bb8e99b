/*
 * Shows a list of CommentItem objects in two layouts: comments whose ownerType equals the viewType
 * given at construction use my_comment_item, and all others use comment_item. getItemViewType
 * returns the layout id itself as the view type. onCreateViewHolder inflates that id and attaches
 * the user name and comment text views to a CommentViewHolder, and onBindViewHolder copies the two
 * strings into them.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.CommentItem;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list read by index; every element must be a CommentItem or the casts in getItemViewType
     * and onBindViewHolder throw ClassCastException. The reference is stored, not copied.
     */
    public final ArrayList comments;
    /**
     * Owner type that marks a comment as the viewer's own; it is compared with
     * CommentItem.ownerType, not with a RecyclerView view type.
     */
    public final int viewType;


    public CommentAdapter(
            ArrayList comments,
            int viewType
    ) {
        this.viewType = viewType;
        this.comments = comments;

    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        CommentItem currentComment = (CommentItem) comments.get(position);
        if (currentComment.ownerType == viewType) {
            return LayoutResources.my_comment_item;
        } else {
            return LayoutResources.comment_item;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder commentHolder = (CommentViewHolder) holder;
        CommentItem currentComment = (CommentItem) comments.get(position);
        commentHolder.userName.setText(currentComment.userName);
        commentHolder.comment.setText(((CommentItem) comments.get(position)).comment);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Any type other than comment_item inflates my_comment_item; getItemViewType returns only
        // these two ids.
        if (viewType == LayoutResources.comment_item) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.comment_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.my_comment_item, parent, false);
        }

        CommentViewHolder commentHolder = new CommentViewHolder(view);
        // The view lookups happen here, not in the holder's constructor, so both fields stay null
        // until this assignment.
        commentHolder.userName = view.findViewById(ViewIds.userName);
        commentHolder.comment = view.findViewById(ViewIds.comment);
        return commentHolder;
    }

}
