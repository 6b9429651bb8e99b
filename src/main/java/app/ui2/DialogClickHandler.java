/*
 * Handles a tap in a dialog in one of three ways chosen by variant: play the chosen stream link,
 * switch the player to a chosen source, or remove a download. The first and second fields are
 * untyped and are cast per variant, so whoever builds this handler must pair the right objects
 * with the variant.
 */
package app.ui2;

import android.content.DialogInterface;

import app.list.ContentAdapter;
import app.list.DownloadItem;
import media.StreamLink;
import app.ui4.DownloadManager;

import com.lanrino.online.Downloads;
import com.lanrino.online.Player;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final int variant;

    public DialogClickHandler(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                Player player = (Player) this.first;
                ArrayList links = (ArrayList) this.second;
                // which is the tapped row index and must be a valid position in links, or get
                // throws IndexOutOfBoundsException. The same element is read three times, for
                // name, url and type.
                String name = ((StreamLink) links.get(which)).name;
                String url = ((StreamLink) links.get(which)).url;
                String type = ((StreamLink) links.get(which)).type;
                player.playStream(name, url, type);
                return;
            case 1:
                Player activePlayer = (Player) this.first;
                // Only the exact strings Movie and WebSeries act. Any other content type returns
                // without dismissing the dialog or loading anything.
                boolean equals = activePlayer.contentType.equals("Movie");
                String source = (String) this.second;
                if (equals) {
                    dialogInterface.dismiss();
                    activePlayer.loadSource(activePlayer.contentId, source, activePlayer.sourceType, activePlayer.sourceConfig);
                    return;
                } else {
                    if (activePlayer.contentType.equals("WebSeries")) {
                        dialogInterface.dismiss();
                        activePlayer.loadSource(activePlayer.contentId, source, activePlayer.sourceType, activePlayer.sourceConfig);
                        // For series, the chosen source is also written through the resume DAO
                        // with the series, episode and content ids. Movies skip this write.
                        activePlayer.resumeDatabase.resumeContentDao().update(activePlayer.seriesId, activePlayer.episodeId, activePlayer.contentId, source);
                        return;
                    }
                    return;
                }
            default:
                ContentAdapter adapter = (ContentAdapter) this.first;
                DownloadItem item = (DownloadItem) this.second;
                Downloads downloads = (Downloads) adapter.activity;
                // The removal is queued on fetch inside a block synchronized on fetch.i. The file
                // at item.download.m() is then deleted on this thread straight after that block.
                int downloadId = item.download.q();
                com.tonyodev.fetch2.fetch.v_2 fetch = downloads.fetch;
                List ids = com.bumptech.glide.d_2.u(downloadId);
                com.google.android.exoplayer2.N0_2 callback = new com.google.android.exoplayer2.N0_2(5);
                com.tonyodev.fetch2.fetch.q_2 action = new com.tonyodev.fetch2.fetch.q_2(fetch, ids);
                synchronized (fetch.i) {
                    fetch.f();
                    fetch.c.b(new com.tonyodev.fetch2.fetch.m_2(action, fetch, callback));
                }
                DownloadManager.delete(new File(item.download.m()));
                return;
        }
    }
}
