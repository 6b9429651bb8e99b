/*
 * Caches the clickable item, rounded image, label and show-more container of one genre row, plus
 * the adapter that built it, so binding only sets content on them.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ui2.ViewIds;

public final class GenreViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout genreItem;
    public final RoundedImageView genreImage;
    public final TextView genreText;
    public final LinearLayout genreShowMore;
    public final MediaListAdapter adapter;

    public GenreViewHolder( MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Generic findViewById casts to each field's type here, so an id on a different view class
        // throws ClassCastException.
        genreItem = itemView.findViewById(ViewIds.genreItem);
        genreImage = itemView.findViewById(ViewIds.genreImageView);
        genreText = itemView.findViewById(ViewIds.genreTextView);
        genreShowMore = itemView.findViewById(ViewIds.genreShowMoreItem);
    }
}
