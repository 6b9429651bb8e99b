package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ui2.ViewIds;

public final class CastViewHolder extends RecyclerView.ViewHolder {


    public final RoundedImageView profileImage;
    public final TextView nameText;
    public final TextView roleText;
    public final ContentAdapter owner;


    /**
     * Views are looked up once at creation. The adapter (owner) is kept for the bind, which loads the image with its activity.
     */
    public CastViewHolder(ContentAdapter contentAdapter, View view) {
        super(view);
        owner = contentAdapter;
        profileImage = view.findViewById(ViewIds.image);
        nameText = view.findViewById(ViewIds.name);
        roleText = view.findViewById(ViewIds.role);
    }

}
