/*
 * Shows each UpdateItem's text in its own row. onCreateViewHolder inflates update_list_item and
 * wires the holder's text view, and onBindViewHolder copies the item's text into it.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.UpdateItem;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

public final class UpdateAdapter extends RecyclerView.Adapter {
    /**
     * No constructor sets this list, so it must be assigned before the adapter is attached;
     * getItemCount dereferences it.
     */
    public ArrayList<UpdateItem> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpdateItem item = this.items.get(position);
        UpdateHolder updateHolder = (UpdateHolder) holder;
        String whats_new = item.text;
        updateHolder.whatsNewText.setText(whats_new);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.update_list_item, parent, false);
        UpdateHolder holder = new UpdateHolder(view);
        // UpdateHolder does not look up its own view, so this assignment is what makes
        // whatsNewText usable at bind time.
        holder.whatsNewText = (TextView) view.findViewById(ViewIds.Whats_New_Text);
        return holder;
    }
}
