// Stands in for fetch2's Downloader.FileDownloaderType.
package g8;

public enum c_2 {
    SEQUENTIAL,
    PARALLEL
}
