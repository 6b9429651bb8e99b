package model;

/**
 * A download link as the episode download reply builds it (title, name, size, quality, url, type,
 * download type); the download chooser reads it as app.model.DownloadInfo.
 */
public class DownloadInfo extends app.model.DownloadInfo {
    public DownloadInfo(String title, String name, String size, String quality, String url, String type, String downloadType) {
        super(title, name, size, quality, url, type, downloadType);
    }
}
