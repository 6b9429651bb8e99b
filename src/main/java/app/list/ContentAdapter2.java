package app.list;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui2.LayoutResources;

/**
 * Download-links list of the download dialog: one download_link_item row per app.model.DownloadInfo.
 * The progress dialog is shown while a link is resolved.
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
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
