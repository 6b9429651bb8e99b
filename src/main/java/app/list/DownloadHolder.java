/*
 * Looks up the views of one download row once, at construction, so that binding and the row's
 * listeners reuse them. DownloadClickListener disables actionButton until the download's change
 * comes back.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewIds;

public final class DownloadHolder extends RecyclerView.ViewHolder {
    public final ImageView actionButton;
    public final TextView titleText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView etaText;
    public final TextView speedText;

    public DownloadHolder(View itemView) {
        super(itemView);
        actionButton = itemView.findViewById(ViewIds.actionButton);
        titleText = itemView.findViewById(ViewIds.titleText);
        // The field names and the view ids differ here: status, progressTextView and eta feed
        // statusText, progressText and etaText.
        statusText = itemView.findViewById(ViewIds.status);
        progressBar = itemView.findViewById(ViewIds.progressBar);
        progressText = itemView.findViewById(ViewIds.progressTextView);
        etaText = itemView.findViewById(ViewIds.eta);
        speedText = itemView.findViewById(ViewIds.speedText);
    }
}
