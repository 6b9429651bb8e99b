/*
 * Holds one cast row's image, name and role views, looked up by id once when the holder is built
 * so binding does not search the view tree again, plus the ContentAdapter passed to its
 * constructor.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ui2.ViewIds;

public final class CastViewHolder extends RecyclerView.ViewHolder {


    public final RoundedImageView image;
    public final TextView name;
    public final TextView role;
    public final ContentAdapter adapter;


    public CastViewHolder(ContentAdapter contentAdapter, View view) {
        super(view);
        adapter = contentAdapter;
        image = view.findViewById(ViewIds.image);
        name = view.findViewById(ViewIds.name);
        role = view.findViewById(ViewIds.role);
    }

}
