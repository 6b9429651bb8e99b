/*
 * Starts a download when the user picks an entry in a choice dialog. The chosen options[which]
 * string is passed to DownloadManager.startDownload with the extension mp4, an empty last argument
 * and a name built as title-quality. For example, "Film" and "720p" give "Film-720p".
 * host.items.get(position) must be a DownloadInfo.
 */
package app.list;

import android.content.DialogInterface;

import app.model.DownloadInfo;
import app.ui4.DownloadManager;

public final class DownloadChoiceListener implements DialogInterface.OnClickListener {
    public final ContentAdapter2 host;
    public final int position;
    public final CharSequence[] options;

    public DownloadChoiceListener(ContentAdapter2 host, int position, CharSequence[] options) {
        this.host = host;
        this.position = position;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadManager.startDownload(host.context, host.view, ((DownloadInfo) host.items.get(position)).title + "-" + ((DownloadInfo) host.items.get(position)).quality, "mp4", (String) options[which], "");
    }
}
