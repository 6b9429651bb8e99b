/*
 * Caches the poster, text fields, trailer button and content-type card of an upcoming-title row.
 * ContentAdapter fills these on each bind and reaches its activity through owner.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui2.ViewIds;

public final class UpcomingHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView releaseDateText;
    public final MaterialButton trailerButton;
    /**
     * Field initializers run just after super(itemView) returns, so itemView is already set when
     * they call findViewById. They also run before the constructor body assigns owner and the
     * other three views.
     */
    public final TextView nameText = (TextView) this.itemView.findViewById(ViewIds.name);
    public final TextView descriptionText = (TextView) this.itemView.findViewById(ViewIds.description);
    public final TextView contentTypeText = (TextView) this.itemView.findViewById(ViewIds.contentTypeText);
    public final CardView contentType = (CardView) this.itemView.findViewById(ViewIds.contentType);
    public final ContentAdapter owner;

    public UpcomingHolder(ContentAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.releaseDateText = (TextView) itemView.findViewById(ViewIds.release_date);
        this.poster = (ImageView) itemView.findViewById(ViewIds.poster);
        this.trailerButton = (MaterialButton) itemView.findViewById(ViewIds.trailer_btn);
    }
}
