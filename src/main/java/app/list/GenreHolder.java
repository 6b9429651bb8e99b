/*
 * Holds the image, label and clickable container of a genre row, looked up once from the inflated
 * view so that ContentAdapter can set them on each bind without searching again.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ui2.ViewIds;

public final class GenreHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView genreImage;
    public final LinearLayout genreItem;
    public final TextView genreText;
    /**
     * ContentAdapter reads owner.activity through this field when it loads the genre image.
     */
    public final ContentAdapter owner;

    public GenreHolder(ContentAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.genreItem = (LinearLayout) itemView.findViewById(ViewIds.genreItem);
        this.genreImage = (RoundedImageView) itemView.findViewById(ViewIds.genreImageView);
        this.genreText = (TextView) itemView.findViewById(ViewIds.genreTextView);
    }
}
