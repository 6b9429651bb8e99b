package app.list;

import android.view.View;

import com.lanrino.online.Downloads;

/**
 * A download row's action button. Kind 0 retries a failed download, 1 resumes a paused one, 2
 * pauses a queued or running one, 3 starts one that was only added.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final DownloadHolder holder;
    public final DownloadItem item;
    public final int kind;

    public DownloadClickListener(ContentAdapter adapter, DownloadHolder holder, DownloadItem item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The button stays off until the change comes back through the listener
        holder.actionButton.setEnabled(false);
        com.tonyodev.fetch2.fetch.v_2 fetch = ((Downloads) adapter.activity).fetch;
        if (kind == 2) {
            fetch.pause(item.id);
        } else if (kind == 0) {
            fetch.retry(item.id);
        } else {
            fetch.resume(item.id);
        }
    }
}
