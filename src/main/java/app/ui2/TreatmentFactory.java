/*
 * Reports an update download's states on the InAppUpdate screen through its status text, progress
 * bar and buttons, and on completion hands the finished file to the system installer. Each state
 * arrives as its own callback. Queued, waiting for network and started only change the text.
 * Progress and completion also move the bar. An error hides cancel and shows the install button
 * again.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;

import java.io.File;

import com.lanrino.online.InAppUpdate;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.h_2;

/**
 * Listener of the update download: shows its progress on the update screen and, once the file is
 * there, opens it to install.
 */
public final class TreatmentFactory implements FetchListener {
    public final InAppUpdate updater;
    public final Button installButton;
    public final Button cancelButton;
    public final Uri downloadUri;

    public TreatmentFactory(InAppUpdate updater, Button installButton, Button cancelButton, Uri downloadUri) {
        this.updater = updater;
        this.installButton = installButton;
        this.cancelButton = cancelButton;
        this.downloadUri = downloadUri;
    }

    @Override
    public void onQueued(h_2 download) {
        updater.downloadStatusText.setText("Waiting in Queue");
    }

    @Override
    public void onWaitingNetwork(h_2 download) {
        updater.downloadStatusText.setText("Waiting for network");
    }

    @Override
    public void onStarted(h_2 download) {
        // Only the last path segment of the download address is shown; for example, an address
        // ending in /update.apk reads "Downloading update.apk".
        updater.downloadStatusText.setText("Downloading " + downloadUri.getLastPathSegment());
    }

    @Override
    public void onProgress(h_2 download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        showProgress(download);
    }

    @Override
    public void onCompleted(h_2 download) {
        showProgress(download);
        updater.downloadStatusText.setText("Download complete");
        cancelButton.setVisibility(View.GONE);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // handed on through the app's file provider: a file:// address is refused to other apps
        install.setDataAndType(FileProvider.getUriForFile(updater, "com.lanrino.online.downloads", new File(download.m())),
                "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task, and the read grant lets it open the
        // provider's content address.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            updater.startActivity(install);
        } catch (RuntimeException e) {
            // No installer to open it: the file stays where the status says
            updater.downloadStatusText.setText("Downloaded to " + download.m());
        }
    }

    @Override
    public void onError(h_2 download) {
        updater.downloadStatusText.setText("Downloading failed!");
        cancelButton.setVisibility(View.GONE);
        // The download is over, so cancel is hidden and the install button is shown again.
        installButton.setVisibility(View.VISIBLE);
    }

    private void showProgress(h_2 download) {
        // Math.max clamps a negative value from v() to 0; for example, -1 shows as 0 on the bar
        // and in the text.
        int progress = Math.max(download.v(), 0);
        updater.downloadProgressBar.setProgress(progress);
        // The same clamped value fills the percent_progress string, so the bar and the text agree.
        updater.downloadProgressText.setText(updater.getString(StringResources.percent_progress, progress));
    }
}
