package app.list;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.DownloadInfo;
import app.ui2.ClickHandler;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

/**
 * Download-links list of the download dialog: one download_link_item row per app.model.DownloadInfo.
 * The progress dialog is shown while a link is resolved. A tap downloads the row's link (ClickHandler mode 1).
 */
public class ContentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ProgressDialog progressDialog;

    public final Context context;
    public final View view;
    public final Dialog dialog;
    public final ArrayList items;
    /** the content's title for the downloads it starts */
    public String title;

    public ContentAdapter2(Context context, View view, Dialog dialog, ArrayList items) {
        this.context = context;
        this.view = view;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.download_link_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadInfo info = (DownloadInfo) items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(ViewIds.linkName)).setText(info.name);
        ((TextView) row.findViewById(ViewIds.linkQuality)).setText(info.quality);
        ((TextView) row.findViewById(ViewIds.linkSize)).setText(info.size);
        row.findViewById(ViewIds.link_card).setOnClickListener(v ->
                new ClickHandler(this, items, info.title).onClick(dialog, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
