/*
 * Looks up each child view of a continue-playing row once, when the holder is built, so binding
 * can fill them without repeated findViewById calls. MediaListAdapter creates this holder in mode
 * 0 from the continue_playing_item layout and sets the views in onBindViewHolder.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui2.ViewIds;

public final class ContinuePlayingViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView yearText;
    public final ImageView thumbnail;
    public final View premiumTag;
    public final CardView card;
    public final ImageView deleteButton;
    public final LinearProgressIndicator progressBar;
    /**
     * Owning adapter, kept alongside the views; nothing in this class reads it.
     */
    public final MediaListAdapter adapter;
    public ContinuePlayingViewHolder(MediaListAdapter adapter, View view) {
        // findViewById returns null for an id missing from the inflated layout, and binding then
        // fails when it uses that field.
        super(view);
        this.adapter = adapter;
        titleText = view.findViewById(ViewIds.Movie_list_Title);
        yearText=view.findViewById(ViewIds.Movie_list_Year);
        thumbnail=view.findViewById(ViewIds.Movie_Item_thumbnail);
        premiumTag=view.findViewById(ViewIds.Premium_Tag);
        card= view.findViewById(ViewIds.Movie_Item);
        deleteButton=view.findViewById(ViewIds.deleteItem);
        progressBar=view.findViewById(ViewIds.contentProgress);
    }

}
