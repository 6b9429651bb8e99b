/*
 * Handles one callback result by kind. Kind 28 treats owner as Downloads and the result as a list,
 * handing each entry to the download adapter's updateDownload. Other kinds do nothing.
 */
package callbacks;

import java.util.List;

import com.lanrino.online.Downloads;
import com.tonyodev.fetch2.database.h_2;

/**
 * Callback taking one result. Kind 28: Downloads' list of downloads, each put into its list.
 */
public final class ResumeCallback implements g8.j_2 {
    public final Object owner;
    public final int kind;

    public ResumeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void c(Object result) {
        switch (kind) {
            case 28 -> {
                Downloads downloads = (Downloads) owner;
                // The result must be a List of h_2 downloads, or the casts throw.
                for (Object download : (List<?>) result) {
                    downloads.downloadAdapter.updateDownload((h_2) download);
                }
            }
        }
    }
}
