/*
 * Records the latest download list and, for every observer reason except DOWNLOAD_BLOCK_UPDATED,
 * posts a DispatchTask to x_2.c. The task carries that list, the reason and the optional changed
 * download, so work happens later on whatever runs x_2.c rather than inside this call.
 */
package app.download

import com.tonyodev.fetch2.database.h_2
import com.tonyodev.fetch2.fetch.x_2
import observer.ObserverReason
import status.DownloadStatus
import tasks.DispatchTask

class DownloadListDispatcher(context: String) {

    val listeners = LinkedHashSet<Any>()

    /**
     * Volatile so that a thread other than the caller of notifyDownloads sees the newest list. It
     * is null until the first call.
     */
    @Volatile
    var downloads: List<h_2>? = null

    fun notifyDownloads(
        downloads: List<h_2>,
        downloadInfo: h_2?,
        fetchObserverEvent: ObserverReason
    ) {
        this.downloads = downloads
        val queuedDownloads = downloads.filter { it.x() == DownloadStatus.QUEUED }
        val addedDownloads = downloads.filter { it.x() == DownloadStatus.ADDED }
        val pausedDownloads = downloads.filter { it.x() == DownloadStatus.PAUSED }
        val downloadingDownloads = downloads.filter { it.x() == DownloadStatus.DOWNLOADING }
        val completedDownloads = downloads.filter { it.x() == DownloadStatus.COMPLETED }
        val cancelledDownloads = downloads.filter { it.x() == DownloadStatus.CANCELLED }
        val failedDownloads = downloads.filter { it.x() == DownloadStatus.FAILED }
        val deletedDownloads = downloads.filter { it.x() == DownloadStatus.DELETED }
        val removedDownloads = downloads.filter { it.x() == DownloadStatus.REMOVED }
        // Block updates are not dispatched to the listeners
        if (fetchObserverEvent != ObserverReason.DOWNLOAD_BLOCK_UPDATED) {
            // The task also receives this dispatcher, so it can reach listeners when it runs
            // instead of when it is posted.
            val task = DispatchTask(this, downloads, fetchObserverEvent, downloadInfo)
            x_2.c.post(task)
        }
    }
}
