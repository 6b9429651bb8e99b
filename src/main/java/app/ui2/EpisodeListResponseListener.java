/*
 * Loads and shows a web series season's episodes in two steps, chosen by mode. Mode 0 takes a
 * season response, reads its id, clears any shown episodes and queues a getEpisodes request. The
 * listener for that request is a new instance in mode 1 with the same season. Mode 1 parses the
 * episode array and keeps only status 1 entries. It reverses them into episodeList, builds a new
 * ContentLoader adapter and attaches it to the episode RecyclerView. The text No Data Avaliable in
 * either step stops the chain, and in mode 1 it clears the current list.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ContentLoader;
import app.model.Episode;
import app.network.RequestQueue;
import app.network.ResponseListener;
import app.queue.RequestManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ironsource.adqualitysdk.sdk.internal.SdkUtils;
import com.lanrino.online.WebSeriesDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class EpisodeListResponseListener implements ResponseListener {
    public final int mode;
    public final WebSeriesDetails details;
    /**
     * Passed unchanged to the mode 1 listener and then into every Episode built from its response.
     */
    public final int seasonId;

    public EpisodeListResponseListener(WebSeriesDetails webSeriesDetails, int seasonId, int mode) {
        this.mode = mode;
        this.details = webSeriesDetails;
        this.seasonId = seasonId;
    }

    @Override
    public final void onResponse(Object obj) {
        WebSeriesDetails webSeriesDetails = this.details;
        switch (this.mode) {
            case 0:
                String episoderesposne = (String) obj;
                int gridColumns = WebSeriesDetails.gridColumns;
                webSeriesDetails.getClass();
                // The no-data marker is matched exactly, including its spelling and case. Any
                // other text is parsed as JSON, and there is no try, so malformed input throws out
                // of onResponse.
                if (!episoderesposne.equals("No Data Avaliable")) {
                    JsonObject responseobj = (JsonObject) SdkUtils.parseJson(JsonObject.class, episoderesposne);
                    // The season object's id becomes a path segment of the episode URL below.
                    int right = responseobj.get("id").getAsInt();
                    // Empties the old episodes at once while the new ones load. On a first load
                    // the list is still null and this step is skipped.
                    if (webSeriesDetails.episodeList != null) {
                        webSeriesDetails.episodeList.clear();
                        webSeriesDetails.episodeAdapter.notifyDataSetChanged();
                    }
                    RequestQueue requestQueue = RequestManager.newQueue(webSeriesDetails);
                    // For example, an id of 42 gives apiBaseUrl + getEpisodes/42/ followed by the
                    // screen's requestParam.
                    String url = AppConfig.apiBaseUrl + "getEpisodes/" + right + "/" + webSeriesDetails.requestParam;
                    EpisodeListResponseListener episodeListResponseListener = new EpisodeListResponseListener(webSeriesDetails, this.seasonId, 1);
                    requestQueue.add(new ApiKeyRequest(0, url, episodeListResponseListener, new TaskDispatcher(7), 5));
                }
                return;
            default:
                String episodeObj = (String) obj;
                int dkbla = WebSeriesDetails.gridColumns;
                webSeriesDetails.getClass();
                if (!episodeObj.equals("No Data Avaliable")) {
                    JsonArray responseObj = (JsonArray) SdkUtils.parseJson(JsonArray.class, episodeObj);
                    // A fresh list replaces the old instance rather than refilling it, which is
                    // why a new adapter bound to it is built further down.
                    webSeriesDetails.episodeList = new ArrayList();
                    Iterator it = responseObj.iterator();
                    while (it.hasNext()) {
                        JsonObject episodeObject = ((JsonElement) it.next()).getAsJsonObject();
                        int id = episodeObject.get("id").getAsInt();
                        String episodeName = episodeObject.get("Episoade_Name").getAsString();
                        String episodeImage = episodeObject.get("episoade_image").getAsString();
                        String epDescription = episodeObject.get("episoade_description").getAsString();
                        episodeObject.get("season_id").getAsInt();
                        int downloadable = episodeObject.get("downloadable").getAsInt();
                        int status = episodeObject.get("status").getAsInt();
                        int type = episodeObject.get("type").getAsInt();
                        String videoSource = episodeObject.get("source").getAsString();
                        String videoURL = episodeObject.get("url").getAsString();
                        int skip_intro_available = episodeObject.get("skip_available").getAsInt();
                        String intro_start = episodeObject.get("intro_start").getAsString();
                        String intro_end = episodeObject.get("intro_end").getAsString();
                        JsonElement drm_uuid = episodeObject.get("drm_uuid");
                        drm_uuid.getClass();
                        if (!(drm_uuid instanceof JsonNull)) {
                            episodeObject.get("drm_uuid").getAsString();
                        }
                        JsonElement licence_uri = episodeObject.get("drm_license_uri");
                        licence_uri.getClass();
                        if (!(licence_uri instanceof JsonNull)) {
                            episodeObject.get("drm_license_uri").getAsString();
                        }
                        // A non-zero override replaces the episode's own type.
                        if (webSeriesDetails.typeOverride != 0) {
                            if (webSeriesDetails.typeOverride == 1) {
                                type = 0;
                            } else if (webSeriesDetails.typeOverride == 2) {
                                type = 1;
                            } else {
                                type = 0;
                            }
                        }
                        // Entries whose status is not 1 are dropped after being parsed. Every key
                        // above must still be present, because each get is chained without a null
                        // check.
                        if (status == 1) {
                            // An empty episode image is replaced by the series' defaultImage. All
                            // other fields stay the same in both branches.
                            if (!episodeImage.equals("")) {
                                webSeriesDetails.episodeList.add(new Episode(id, webSeriesDetails.title, episodeName, episodeImage, epDescription, downloadable, type, videoSource, videoURL, skip_intro_available, intro_start, intro_end, webSeriesDetails.primarySetting, webSeriesDetails.secondarySetting, webSeriesDetails.requestParam, seasonId));
                            } else {
                                webSeriesDetails.episodeList.add(new Episode(id, webSeriesDetails.title, episodeName, webSeriesDetails.defaultImage, epDescription, downloadable, type, videoSource, videoURL, skip_intro_available, intro_start, intro_end, webSeriesDetails.primarySetting, webSeriesDetails.secondarySetting, webSeriesDetails.requestParam, seasonId));
                            }
                        }
                    }
                    RecyclerView recyclerView = (RecyclerView) webSeriesDetails.findViewById(ViewIds.episode_list_RecyclerView);
                    // The reversal runs after filtering, so server order 1, 2, 3 is shown as 3, 2,
                    // 1.
                    Collections.reverse(webSeriesDetails.episodeList);
                    if (AppConfig.hideEpisodeLayout) {
                        webSeriesDetails.findViewById(ViewIds.episodeLayout).setVisibility(View.GONE);
                    } else {
                        webSeriesDetails.findViewById(ViewIds.episodeLayout).setVisibility(View.VISIBLE);
                    }
                    WebSeriesDetails webSeriesDetails2 = webSeriesDetails.activityContext;
                    View parentView = webSeriesDetails.parentView;
                    ArrayList arrayList3 = webSeriesDetails.episodeList;
                    // A new adapter is built on each load and given the activity, the root view
                    // and the list that was just built.
                    ContentLoader contentAdapter2 = new ContentLoader();
                    contentAdapter2.webSeriesDetails = webSeriesDetails2;
                    contentAdapter2.rootView = parentView;
                    contentAdapter2.episodes = arrayList3;
                    webSeriesDetails.episodeAdapter = contentAdapter2;
                    // Orientation 1 gives a single row that scrolls sideways, since 0 is the
                    // horizontal orientation constant. Orientation 0 and any other value give a
                    // single vertical column.
                    switch (webSeriesDetails.listOrientation) {
                        case 0:
                            recyclerView.setLayoutManager(new GridLayoutManager(webSeriesDetails, 1));
                            break;
                        case 1:
                            recyclerView.setLayoutManager(new GridLayoutManager(webSeriesDetails, 1, 0, false));
                            break;
                        default:
                            recyclerView.setLayoutManager(new GridLayoutManager(webSeriesDetails, 1));
                            break;
                    }
                    recyclerView.setAdapter(webSeriesDetails.episodeAdapter);
                } else if (webSeriesDetails.episodeList != null) {
                    webSeriesDetails.episodeList.clear();
                    webSeriesDetails.episodeAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
