// Stands in for fetch2's Error (why an enqueue failed), under the name the app uses.
package download;

public final class DownloadError {
    public final Throwable throwable;

    public DownloadError(Throwable throwable) {
        this.throwable = throwable;
    }
}
