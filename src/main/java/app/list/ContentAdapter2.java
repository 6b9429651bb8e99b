package app.list;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.actions.ActionHandler;
import app.model.DownloadInfo;
import app.netqueue.RequestManager;
import app.ui2.AppConfig;
import app.ui2.ClickHandler;
import app.ui2.LayoutResources;
import app.ui2.TaskDispatcher;
import app.ui2.ViewIds;
import app.ui2.WebSeriesRequest;

/**
 * Download-links list of the download dialog: one download_link_item row per app.model.DownloadInfo.
 * The progress dialog is shown while a link is resolved. A tap downloads the row's link (ClickHandler mode 1);
 * a link of the server's resolve type ("Resolve") is resolved first and downloads in the quality chosen.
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
        SourceViewHolder row = new SourceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.download_link_item, parent, false));
        row.nameText = row.itemView.findViewById(ViewIds.linkName);
        row.qualityText = row.itemView.findViewById(ViewIds.linkQuality);
        row.sizeText = row.itemView.findViewById(ViewIds.linkSize);
        row.card = row.itemView.findViewById(ViewIds.link_card);
        return row;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadInfo info = (DownloadInfo) items.get(position);
        SourceViewHolder row = (SourceViewHolder) holder;
        row.nameText.setText(info.name);
        row.qualityText.setText(info.quality);
        row.sizeText.setText(info.size);
        row.card.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if ("Resolve".equals(info.type)) {
                // the server resolves the link first; ActionHandler kind 4 offers its qualities to download
                progressDialog = ProgressDialog.show(context, null, "Loading...");
                RequestManager.getQueue(context).add(new WebSeriesRequest(this, AppConfig.apiBaseUrl + "resolveVideo",
                        new ActionHandler(this, at, 4), new TaskDispatcher(9), at));
            } else {
                new ClickHandler(this, items, info.title).onClick(dialog, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
