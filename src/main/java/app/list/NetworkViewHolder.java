/*
 * Caches the logo, name and clickable container of one network row, plus the adapter that built
 * it, so binding only has to set content on these references and attach click handling to the
 * container.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class NetworkViewHolder extends RecyclerView.ViewHolder {
    public final ImageView logo;
    public final TextView name;
    public final LinearLayout networkItem;
    public final MediaListAdapter adapter;

    public NetworkViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        logo = itemView.findViewById(ViewIds.logo);
        name = (TextView) itemView.findViewById(ViewIds.name);
        networkItem = itemView.findViewById(ViewIds.network_item_LinearLayout);
    }
}
