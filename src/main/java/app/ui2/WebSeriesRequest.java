/*
 * Defines a network request, created with method code 1, whose body parameters depend on which
 * constructor built it. The ContentAdapter2 constructor sets mode 1 and sends one video URL taken
 * from the adapter. The episode-listener constructor sets mode 0 and sends a series id and a
 * season name. Both modes send the same api key header.
 */
package app.ui2;

import app.actions.ActionHandler;
import app.list.ContentAdapter2;
import app.model.DownloadInfo;
import app.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class WebSeriesRequest extends BaseRequest {
    /**
     * In mode 0 this is the series id sent as WebSeriesID. In mode 1 it is a position in the
     * adapter's items.
     */
    public final int index;
    public final int mode;
    /**
     * Holds the season name as a String in mode 0 and the ContentAdapter2 in mode 1, and getParams
     * casts it to match.
     */
    public final Object payload;

    public WebSeriesRequest(ContentAdapter2 contentAdapter2, String str, ActionHandler actionHandler, TaskDispatcher callback, int index) {
        super(1, str, actionHandler, callback);
        this.mode = 1;
        this.payload = contentAdapter2;
        this.index = index;
    }

    public WebSeriesRequest(String str, EpisodeListResponseListener episodeListResponseListener, TaskDispatcher errorListener, int index, String str1) {
        super(1, str, episodeListResponseListener, errorListener);
        this.mode = 0;
        this.index = index;
        this.payload = str1;
    }

    @Override
    public final Map getHeaders() {
        // Both branches build the same single-entry map, so the mode has no effect on headers.
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("x-api-key", AppConfig.apiKey);
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("x-api-key", AppConfig.apiKey);
                return hashMap2;
        }
    }

    @Override
    public final Map getParams() {
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                // For example, index 7 with payload Season 1 sends WebSeriesID=7 and
                // seasonName=Season 1.
                hashMap.put("WebSeriesID", String.valueOf(this.index));
                hashMap.put("seasonName", (String) this.payload);
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                // The item is looked up when the parameters are read, not at construction. The
                // adapter's items must still hold a DownloadInfo at that index then, or the lookup
                // or the cast throws.
                hashMap2.put("videoURL", ((DownloadInfo) ((ContentAdapter2) this.payload).items.get(this.index)).url);
                return hashMap2;
        }
    }
}
