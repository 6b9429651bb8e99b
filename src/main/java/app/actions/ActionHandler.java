/*
 * Turns server responses and UI events into screen actions for a streaming client. A single class
 * does this for several different screens. Each instance holds a target object, an integer and a
 * kind code, and onResponse switches on the kind. It can fill the movie link list, store a
 * subscription value, offer a quality picker, build an episode download dialog, or start a player
 * for a poster or channel item. Several branches also read the static AppConfig.downloadMode or
 * AppConfig.playMode and the static ContentAdapter2.progressDialog, so those must be set before a
 * response arrives. The invoke and perform callbacks ignore the kind and use only the target and
 * the integer.
 */
package app.actions;

import accessibility.ViewCommand;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.z0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ironsource.adqualitysdk.sdk.internal.SdkUtils;
import com.lanrino.online.EmbedPlayer;
import com.lanrino.online.MovieDetails;
import com.lanrino.online.Player;
import com.lanrino.online.Splash;
import com.lanrino.online.WebSeriesDetails;

import media.ListenerEvent;

import java.util.ArrayList;
import java.util.Iterator;

import app.list.ContentAdapter2;
import app.list.ContentLoader;
import app.list.DismissDialogListener;
import app.list.DownloadChoiceListener;
import app.list.MediaListAdapter;
import app.list.PositionHandler;

import app.model.ChannelItem;
import app.model.DownloadInfo;
import app.model.Episode;
import app.model.PlayableItem;
import app.model.PosterItem;

import network.ResponseListener;

import app.ui2.ActionClickListener;
import app.ui2.AppConfig;
import app.ui2.DialogDismissClickListener;
import app.ui2.DrawableResources;
import app.ui2.LayoutResources;
import app.ui2.ViewIds;

import app.ui4.AppUtils;

import widget.MessageBar;

/**
 * One object serves three callback interfaces through the same three fields. The target's runtime
 * type must match whatever path will run. That is MovieDetails for kind 2, Splash for 3,
 * ContentAdapter2 for 4, ContentLoader for 5, and MediaListAdapter for 6 and for every kind
 * outside 2 to 6, including 0 and 1. For invoke it is f0_2, and for perform it is
 * SideSheetBehavior. A mismatch is only found at callback time, as a ClassCastException.
 */
public final class ActionHandler implements ViewCommand, ListenerEvent, ResponseListener {
    // selects which callback of onResponse this instance serves
    public final int kind;
    /**
     * Object the callback acts on. It is cast without any check at each use, so building the
     * handler with the wrong type fails later, inside the callback, rather than here.
     */
    public final Object target;
    public final int index;

    /**
     * The arguments come in the order target, arg, kind, and arg is what ends up in index. For
     * example, new ActionHandler(splash, 2, 3) selects the Splash branch and, on a response that
     * matches none of its three strings, stores "2" as subscription_type.
     */
    public ActionHandler(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = arg;
    }

    /**
     * Every branch casts the argument to String, so the response must be text. Each case ends in
     * its own return, so no case falls through into the next.
     */
    @Override
    public void onResponse(Object arg) {
        // Copied into locals once, so that all branches below share the same position and target
        // without re-reading the fields.
        int eventIndex = index;
        Object boundObj = target;
        switch (kind) {
            // Movie stream links: either a no-data notice or a JSON array of link objects that
            // becomes the single-column list on the details screen.
            case 2:
                String string2 = (String) arg;
                int numDownloads = MovieDetails.numDownloads;
                MovieDetails movieDetails = (MovieDetails) boundObj;
                // An exact, case-sensitive match against the server's no-data text. Any other
                // reply, including an empty string, goes on to the JSON parse.
                if (string2.equals("No Data Avaliable")) {
                    // The notice attaches to the screen's root view and offers a Close action.
                    // This path never marks the links as loaded.
                    MessageBar make = MessageBar.make(movieDetails.rootView, -1, "No Stream Avaliable!");
                    make.setAction("Close", new ActionClickListener(make, 1));
                    make.show();
                } else {
                    // Each element must be a JSON object. If a member read below with get(...) is
                    // absent, get returns Java null and the following getAs call throws a
                    // NullPointerException, which ends this branch before the loading indicator is
                    // cleared.
                    JsonArray jsonArray = (JsonArray) SdkUtils.parseJson(JsonArray.class, string2);
                    ArrayList arrayList = new ArrayList();
                    RecyclerView recyclerView = (RecyclerView) movieDetails.findViewById(ViewIds.Play_movie_item_Recylerview);
                    Iterator it = jsonArray.iterator();
                    while (it.hasNext()) {
                        JsonObject jsonObject = ((JsonElement) it.next()).getAsJsonObject();
                        int id = jsonObject.get("id").getAsInt();
                        String name = jsonObject.get("name").getAsString();
                        String size = jsonObject.get("size").getAsString();
                        String quality = jsonObject.get("quality").getAsString();
                        // The URL goes through SdkUtils.readStringMember with two member names,
                        // unlike the direct get(...) reads around it.
                        String url = SdkUtils.readStringMember(jsonObject, "movie_id", "url");
                        String type = jsonObject.get("type").getAsString();
                        int status = jsonObject.get("status").getAsInt();
                        int skipAvailable = jsonObject.get("skip_available").getAsInt();
                        String introStart = jsonObject.get("intro_start").getAsString();
                        String introEnd = jsonObject.get("intro_end").getAsString();
                        int linkType = jsonObject.get("link_type").getAsInt();
                        // Only an explicit JSON null becomes an empty string here. A drm_uuid
                        // member that is missing altogether still makes get return Java null,
                        // which is not a JsonNull, so the getAsString call fails.
                        JsonElement jsonElement = jsonObject.get("drm_uuid");
                        String drmUuid = jsonElement instanceof JsonNull ? "" : jsonObject.get("drm_uuid").getAsString();
                        JsonElement jsonElement2 = jsonObject.get("drm_license_uri");
                        String drmLicenseUri = jsonElement2 instanceof JsonNull ? "" : jsonObject.get("drm_license_uri").getAsString();
                        // Entries with any status other than 1 are still fully parsed, so they
                        // must be well formed, but they are not listed. For example, statuses 1,
                        // 0, 1 give a list of two links.
                        if (status == 1) {
                            PlayableItem link = new PlayableItem();
                            link.sourceId = id;
                            link.name = name;
                            link.size = size;
                            link.quality = quality;
                            link.url = url;
                            link.source = type;
                            link.skipAvailable = skipAvailable;
                            link.introStart = introStart;
                            link.introEnd = introEnd;
                            // The server's link_type value is stored in the item's premium field.
                            link.premium = linkType;
                            link.drmUuid = drmUuid;
                            link.drmLicenseUri = drmLicenseUri;
                            arrayList.add(link);
                        }
                        // This block runs once per array element and rebuilds the adapter over the
                        // same growing list. After the last element, the view holds every kept
                        // link. An empty array never reaches it, so no adapter is set at all.
                        MovieDetails listener = movieDetails.listener;
                        boolean isTVBox = movieDetails.isTVBox;
                        PositionHandler positionHandler = new PositionHandler();
                        positionHandler.position = eventIndex;
                        positionHandler.listener = listener;
                        positionHandler.items = arrayList;
                        positionHandler.isTVBox = isTVBox;
                        // A grid with a span count of 1 lays the links out as one column.
                        recyclerView.setLayoutManager(new GridLayoutManager(movieDetails, 1));
                        recyclerView.setAdapter(positionHandler);
                    }
                    // Reached for any parsed array, even one that is empty or whose entries were
                    // all filtered out by status.
                    movieDetails.setLinksLoaded(true);
                }
                // Runs after both the no-data and the parsed path, so the spinner stops either
                // way, but only if parsing did not throw first.
                movieDetails.loadingView.setLoading(false);
                return;
            // Subscription check at startup. The reply decides the value written under
            // subscription_type in the private preferences file named "SharedPreferences".
            case 3:
                String str = (String) arg;
                String str2 = Splash.tag;
                Splash old = (Splash) boundObj;
                // A reply equal to any of the three decoded texts resets the subscription type to
                // "0". Any other reply, including an empty one, counts as valid.
                if (str.equals(AppUtils.decode("ZmFsc2U=")) || str.equals(AppUtils.decode("SW5hY3RpdmUgcHVyY2hhc2UgY29kZQ==")) || str.equals(AppUtils.decode("SW52YWxpZCBwdXJjaGFzZSBjb2Rl"))) {
                    // Mode 0 is Context.MODE_PRIVATE. apply() saves to disk in the background, so
                    // a read straight after in this process already sees the new value in memory.
                    SharedPreferences.Editor edit = old.getSharedPreferences("SharedPreferences", 0).edit();
                    edit.putString("subscription_type", "0");
                    edit.apply();
                    return;
                } else {
                    SharedPreferences.Editor edit2 = old.getSharedPreferences("SharedPreferences", 0).edit();
                    // The stored value is the handler's integer as text. For example, index 3
                    // stores "3".
                    edit2.putString("subscription_type", String.valueOf(eventIndex));
                    edit2.apply();
                    return;
                }
            // Quality picker for an item download. The reply is an object whose adaptive_formats
            // array lists labels and URLs.
            case 4:
                String json = (String) arg;
                ContentAdapter2 contentAdapter = (ContentAdapter2) boundObj;
                // The shared static progress dialog is dismissed before parsing, so it closes even
                // if the reply proves malformed. It must already exist, or this throws.
                ContentAdapter2.progressDialog.dismiss();
                JsonElement jsonElement3 = ((JsonObject) new Gson().fromJson(json, JsonObject.class)).get("adaptive_formats");
                // A missing member (null) or a non-array value stops here with an
                // IllegalStateException naming the element found.
                if (!(jsonElement3 instanceof JsonArray)) {
                    throw new IllegalStateException("Not a JSON Array: " + jsonElement3);
                }
                JsonArray formats = (JsonArray) jsonElement3;
                ArrayList arrayList2 = new ArrayList(formats.asList());
                // Both arrays share one index, so the label shown at row i matches URL i. For
                // example, two formats give labels[0] with urls[0] and labels[1] with urls[1].
                CharSequence[] charSequenceArr = new CharSequence[arrayList2.size()];
                CharSequence[] charSequenceArr2 = new CharSequence[arrayList2.size()];
                Iterator it2 = formats.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    // Every format needs both quality_label and url as strings; an absent one
                    // throws before the dialog is built.
                    JsonObject parse = ((JsonElement) it2.next()).getAsJsonObject();
                    charSequenceArr[i] = parse.get("quality_label").getAsString();
                    charSequenceArr2[i] = parse.get("url").getAsString();
                    i++;
                }
                AlertDialog.Builder title = new AlertDialog.Builder(contentAdapter.context).setTitle("Quality!");
                // The listener receives the adapter, the position and the URL array, so a tapped
                // row can be mapped back to its URL.
                DownloadChoiceListener downloadChoiceListener = new DownloadChoiceListener(contentAdapter, eventIndex, charSequenceArr2);
                AlertDialog.Builder builder = title.setItems(charSequenceArr, downloadChoiceListener);
                builder.setPositiveButton("Close", new DismissDialogListener(0));
                // The builder's show() creates and displays the dialog in one step.
                builder.show();
                return;
            // Episode download links for a series screen. The progress indicator is hidden before
            // any check, so it closes on every outcome, including modes that show nothing.
            case 5:
                DownloadInfo downloadInfo;
                String str3 = (String) arg;
                ContentLoader contentLoader = (ContentLoader) boundObj;
                AppUtils.hideProgress(contentLoader.webSeriesDetails);
                // The same exact-text no-data check as for movie streams, here answered with a
                // notice on the series root view.
                if (str3.equals("No Data Avaliable")) {
                    MessageBar make2 = MessageBar.make(contentLoader.rootView, -1, "No Download Server Avaliable!");
                    make2.setAction("Close", new ActionClickListener(make2, 9));
                    make2.show();
                    return;
                } else if (AppConfig.downloadMode == 0) {
                    // The position must be a valid index into episodes, or get throws before
                    // anything is shown.
                    if (((Episode) contentLoader.episodes.get(eventIndex)).accessType == 1) {
                        if (((Episode) contentLoader.episodes.get(eventIndex)).accessAllowed) {
                            JsonArray links = (JsonArray) SdkUtils.parseJson(JsonArray.class, str3);
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it3 = links.iterator();
                            while (it3.hasNext()) {
                                JsonObject jsonObject2 = ((JsonElement) it3.next()).getAsJsonObject();
                                // The link name is read through the same two-member helper used
                                // for movie URLs.
                                String name = SdkUtils.readStringMember(jsonObject2, "id", "name");
                                String size = jsonObject2.get("size").getAsString();
                                String quality = jsonObject2.get("quality").getAsString();
                                jsonObject2.get("link_order").getAsInt();
                                jsonObject2.get("episode_id").getAsInt();
                                String url = jsonObject2.get("url").getAsString();
                                String type = jsonObject2.get("type").getAsString();
                                String downloadType = jsonObject2.get("download_type").getAsString();
                                // The download title joins the episode title and subtitle with a
                                // hyphen. For example, "Episode 2" and "Pilot" give "Episode
                                // 2-Pilot".
                                arrayList3.add(new DownloadInfo(((Episode) contentLoader.episodes.get(eventIndex)).title + "-" + ((Episode) contentLoader.episodes.get(eventIndex)).subtitle, name, size, quality, url, type, downloadType));
                            }
                            Context context = contentLoader.webSeriesDetails;
                            Dialog dialog = new Dialog(context);
                            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                            // setContentView, or the platform throws.
                            dialog.requestWindowFeature(1);
                            // The later setCanceledOnTouchOutside(true) also turns cancelable back
                            // on inside Dialog, so after both calls Back and an outside tap both
                            // dismiss the dialog.
                            dialog.setCancelable(false);
                            dialog.setContentView(LayoutResources.download_dialog);
                            // A colour of 0 is fully transparent, so only the layout's own drawing
                            // shows around the content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.setCanceledOnTouchOutside(true);
                            ((ImageView) dialog.findViewById(ViewIds.Coupan_Dialog_Close)).setOnClickListener(new DialogDismissClickListener(dialog, 5));
                            // This list view comes from the download_dialog layout set above, so
                            // it must be looked up after setContentView.
                            RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(ViewIds.downloadLinksRecylerView);
                            // The adapter is given the dialog and the root view along with the
                            // links, so its rows can act on both.
                            ContentAdapter2 adapter2 = new ContentAdapter2(contentLoader.webSeriesDetails, contentLoader.rootView, dialog, arrayList3);
                            recyclerView2.setLayoutManager(new GridLayoutManager(context, 1));
                            recyclerView2.setAdapter(adapter2);
                            dialog.show();
                        } else {
                            // The alert is shown on the series activity when a gated episode is
                            // not allowed.
                            AppUtils.showAlert(contentLoader.webSeriesDetails, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                        }
                    } else {
                        // Ungated episodes in mode 0 build the same dialog with no access check.
                        JsonArray links = (JsonArray) SdkUtils.parseJson(JsonArray.class, str3);
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it4 = links.iterator();
                        while (it4.hasNext()) {
                            JsonObject jsonObject3 = ((JsonElement) it4.next()).getAsJsonObject();
                            String name = SdkUtils.readStringMember(jsonObject3, "id", "name");
                            String size = jsonObject3.get("size").getAsString();
                            String quality = jsonObject3.get("quality").getAsString();
                            jsonObject3.get("link_order").getAsInt();
                            jsonObject3.get("episode_id").getAsInt();
                            String url = jsonObject3.get("url").getAsString();
                            String type = jsonObject3.get("type").getAsString();
                            String downloadType = jsonObject3.get("download_type").getAsString();
                            // The same title joining as in the gated branch, so both paths name
                            // their downloads the same way.
                            downloadInfo = new DownloadInfo(((Episode) contentLoader.episodes.get(eventIndex)).title + "-" + ((Episode) contentLoader.episodes.get(eventIndex)).subtitle, name, size, quality, url, type, downloadType);
                            arrayList4.add(downloadInfo);
                        }
                        Context context2 = contentLoader.webSeriesDetails;
                        // The dialog setup is the same as in the gated branch, except for the code
                        // passed to the close listener.
                        Dialog dialog2 = new Dialog(context2);
                        dialog2.requestWindowFeature(1);
                        dialog2.setCancelable(false);
                        dialog2.setContentView(LayoutResources.download_dialog);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog2.setCanceledOnTouchOutside(true);
                        ((ImageView) dialog2.findViewById(ViewIds.Coupan_Dialog_Close)).setOnClickListener(new DialogDismissClickListener(dialog2, 6));
                        RecyclerView recyclerView3 = (RecyclerView) dialog2.findViewById(ViewIds.downloadLinksRecylerView);
                        ContentAdapter2 adapter22 = new ContentAdapter2(contentLoader.webSeriesDetails, contentLoader.rootView, dialog2, arrayList4);
                        recyclerView3.setLayoutManager(new GridLayoutManager(context2, 1));
                        recyclerView3.setAdapter(adapter22);
                        dialog2.show();
                    }
                    return;
                } else if (AppConfig.downloadMode == 1) {
                    JsonArray links = (JsonArray) SdkUtils.parseJson(JsonArray.class, str3);
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it5 = links.iterator();
                    while (it5.hasNext()) {
                        JsonObject jsonObject4 = ((JsonElement) it5.next()).getAsJsonObject();
                        String name = SdkUtils.readStringMember(jsonObject4, "id", "name");
                        String size = jsonObject4.get("size").getAsString();
                        String quality = jsonObject4.get("quality").getAsString();
                        jsonObject4.get("link_order").getAsInt();
                        jsonObject4.get("episode_id").getAsInt();
                        String url = jsonObject4.get("url").getAsString();
                        String type = jsonObject4.get("type").getAsString();
                        String downloadType = jsonObject4.get("download_type").getAsString();
                        // Each link again takes the episode title and subtitle from the position
                        // held by this handler.
                        downloadInfo = new DownloadInfo(((Episode) contentLoader.episodes.get(eventIndex)).title + "-" + ((Episode) contentLoader.episodes.get(eventIndex)).subtitle, name, size, quality, url, type, downloadType);
                        arrayList5.add(downloadInfo);
                    }
                    Context context3 = contentLoader.webSeriesDetails;
                    // The same dialog setup, with close-listener code 7.
                    Dialog dialog3 = new Dialog(context3);
                    dialog3.requestWindowFeature(1);
                    dialog3.setCancelable(false);
                    dialog3.setContentView(LayoutResources.download_dialog);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog3.setCanceledOnTouchOutside(true);
                    ((ImageView) dialog3.findViewById(ViewIds.Coupan_Dialog_Close)).setOnClickListener(new DialogDismissClickListener(dialog3, 7));
                    RecyclerView recyclerView4 = (RecyclerView) dialog3.findViewById(ViewIds.downloadLinksRecylerView);
                    ContentAdapter2 adapter23 = new ContentAdapter2(contentLoader.webSeriesDetails, contentLoader.rootView, dialog3, arrayList5);
                    recyclerView4.setLayoutManager(new GridLayoutManager(context3, 1));
                    recyclerView4.setAdapter(adapter23);
                    dialog3.show();
                    return;
                } else if (AppConfig.downloadMode == 2) {
                    if (((Episode) contentLoader.episodes.get(eventIndex)).premiumAllowed) {
                        JsonArray links = (JsonArray) SdkUtils.parseJson(JsonArray.class, str3);
                        ArrayList arrayList6 = new ArrayList();
                        Iterator it6 = links.iterator();
                        while (it6.hasNext()) {
                            JsonObject jsonObject5 = ((JsonElement) it6.next()).getAsJsonObject();
                            String name = SdkUtils.readStringMember(jsonObject5, "id", "name");
                            String size = jsonObject5.get("size").getAsString();
                            String quality = jsonObject5.get("quality").getAsString();
                            jsonObject5.get("link_order").getAsInt();
                            jsonObject5.get("episode_id").getAsInt();
                            String url = jsonObject5.get("url").getAsString();
                            String type = jsonObject5.get("type").getAsString();
                            String downloadType = jsonObject5.get("download_type").getAsString();
                            // The same DownloadInfo construction as in the other modes.
                            arrayList6.add(new DownloadInfo(((Episode) contentLoader.episodes.get(eventIndex)).title + "-" + ((Episode) contentLoader.episodes.get(eventIndex)).subtitle, name, size, quality, url, type, downloadType));
                        }
                        Context context4 = contentLoader.webSeriesDetails;
                        // The same dialog setup, with close-listener code 8.
                        Dialog dialog4 = new Dialog(context4);
                        dialog4.requestWindowFeature(1);
                        dialog4.setCancelable(false);
                        dialog4.setContentView(LayoutResources.download_dialog);
                        dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog4.setCanceledOnTouchOutside(true);
                        ((ImageView) dialog4.findViewById(ViewIds.Coupan_Dialog_Close)).setOnClickListener(new DialogDismissClickListener(dialog4, 8));
                        RecyclerView recyclerView5 = (RecyclerView) dialog4.findViewById(ViewIds.downloadLinksRecylerView);
                        ContentAdapter2 adapter24 = new ContentAdapter2(contentLoader.webSeriesDetails, contentLoader.rootView, dialog4, arrayList6);
                        recyclerView5.setLayoutManager(new GridLayoutManager(context4, 1));
                        recyclerView5.setAdapter(adapter24);
                        dialog4.show();
                        return;
                    }
                    // Reached only when premiumAllowed is false. It shows the same premium alert
                    // as mode 0.
                    AppUtils.showAlert(contentLoader.webSeriesDetails, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                    return;
                } else {
                    // Any other mode value ends here without a dialog, and the progress indicator
                    // is already hidden.
                    return;
                }
            // Plays a poster item from the list adapter. The reply carries the request values
            // (user agent, referer, cookie, headers) that the native player needs.
            case 6:
                String string4 = (String) arg;
                MediaListAdapter mediaListAdapter = (MediaListAdapter) boundObj;
                // Parsed before the mode check, so a malformed reply throws even when the mode
                // would launch nothing.
                JsonObject response = (JsonObject) new Gson().fromJson(string4, JsonObject.class);
                // Play mode 0 gates only items whose accessType is 1, mode 1 gates nothing, and
                // mode 2 checks accessAllowed for every item. Any other mode does nothing.
                if (AppConfig.playMode == 0) {
                    if (((PosterItem) mediaListAdapter.items.get(eventIndex)).accessType == 1) {
                        if (((PosterItem) mediaListAdapter.items.get(eventIndex)).accessAllowed) {
                            // An exact "Embed" source opens the embedded player with just the URL.
                            // The reply's request values are not used on that path.
                            if (((PosterItem) mediaListAdapter.items.get(eventIndex)).source.equals("Embed")) {
                                Intent intent = new Intent(mediaListAdapter.context, EmbedPlayer.class);
                                intent.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                                mediaListAdapter.context.startActivity(intent);
                            } else {
                                // Every other source opens Player with the item's fields plus
                                // values from the reply.
                                Intent intent2 = new Intent(mediaListAdapter.context, Player.class);
                                intent2.putExtra("contentID", ((PosterItem) mediaListAdapter.items.get(eventIndex)).id);
                                intent2.putExtra("source", ((PosterItem) mediaListAdapter.items.get(eventIndex)).source);
                                intent2.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                                intent2.putExtra("content_type", ((PosterItem) mediaListAdapter.items.get(eventIndex)).contentType);
                                intent2.putExtra("DrmUuid", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmUuid);
                                intent2.putExtra("DrmLicenseUri", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmLicenseUri);
                                // user_agent and headers must be present and non-null. Only
                                // referer and cookie may be JSON null, which maps to an empty
                                // string.
                                intent2.putExtra("userAgentLiveTV", response.get("user_agent").getAsString());
                                JsonElement jsonElement4 = response.get("referer");
                                intent2.putExtra("refererTV", jsonElement4 instanceof JsonNull ? "" : response.get("referer").getAsString());
                                JsonElement jsonElement5 = response.get("cookie");
                                intent2.putExtra("cookieTV", jsonElement5 instanceof JsonNull ? "" : response.get("cookie").getAsString());
                                intent2.putExtra("headersTV", response.get("headers").getAsString());
                                mediaListAdapter.context.startActivity(intent2);
                            }
                        } else {
                            // The cast requires the adapter's context to be an Activity, or the
                            // alert path throws.
                            AppUtils.showAlert((Activity) mediaListAdapter.context, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                        }
                    } else if (((PosterItem) mediaListAdapter.items.get(eventIndex)).source.equals("Embed")) {
                        Intent intent3 = new Intent(mediaListAdapter.context, EmbedPlayer.class);
                        intent3.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                        mediaListAdapter.context.startActivity(intent3);
                    } else {
                        // The same Player extras as the gated branch, so both paths hand the
                        // player identical keys.
                        Intent intent4 = new Intent(mediaListAdapter.context, Player.class);
                        intent4.putExtra("contentID", ((PosterItem) mediaListAdapter.items.get(eventIndex)).id);
                        intent4.putExtra("source", ((PosterItem) mediaListAdapter.items.get(eventIndex)).source);
                        intent4.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                        intent4.putExtra("content_type", ((PosterItem) mediaListAdapter.items.get(eventIndex)).contentType);
                        intent4.putExtra("DrmUuid", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmUuid);
                        intent4.putExtra("DrmLicenseUri", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmLicenseUri);
                        intent4.putExtra("userAgentLiveTV", response.get("user_agent").getAsString());
                        JsonElement jsonElement6 = response.get("referer");
                        intent4.putExtra("refererTV", jsonElement6 instanceof JsonNull ? "" : response.get("referer").getAsString());
                        JsonElement jsonElement7 = response.get("cookie");
                        intent4.putExtra("cookieTV", jsonElement7 instanceof JsonNull ? "" : response.get("cookie").getAsString());
                        intent4.putExtra("headersTV", response.get("headers").getAsString());
                        mediaListAdapter.context.startActivity(intent4);
                    }
                } else if (AppConfig.playMode == 1) {
                    if (((PosterItem) mediaListAdapter.items.get(eventIndex)).source.equals("Embed")) {
                        Intent intent5 = new Intent(mediaListAdapter.context, EmbedPlayer.class);
                        intent5.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                        mediaListAdapter.context.startActivity(intent5);
                    } else {
                        Intent intent6 = new Intent(mediaListAdapter.context, Player.class);
                        intent6.putExtra("contentID", ((PosterItem) mediaListAdapter.items.get(eventIndex)).id);
                        intent6.putExtra("source", ((PosterItem) mediaListAdapter.items.get(eventIndex)).source);
                        intent6.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                        intent6.putExtra("content_type", ((PosterItem) mediaListAdapter.items.get(eventIndex)).contentType);
                        intent6.putExtra("DrmUuid", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmUuid);
                        intent6.putExtra("DrmLicenseUri", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmLicenseUri);
                        intent6.putExtra("userAgentLiveTV", response.get("user_agent").getAsString());
                        JsonElement jsonElement8 = response.get("referer");
                        intent6.putExtra("refererTV", jsonElement8 instanceof JsonNull ? "" : response.get("referer").getAsString());
                        JsonElement jsonElement9 = response.get("cookie");
                        intent6.putExtra("cookieTV", jsonElement9 instanceof JsonNull ? "" : response.get("cookie").getAsString());
                        intent6.putExtra("headersTV", response.get("headers").getAsString());
                        mediaListAdapter.context.startActivity(intent6);
                    }
                } else if (AppConfig.playMode == 2) {
                    // Mode 2 needs accessAllowed for each item, even those whose accessType is not
                    // 1.
                    if (((PosterItem) mediaListAdapter.items.get(eventIndex)).accessAllowed) {
                        if (((PosterItem) mediaListAdapter.items.get(eventIndex)).source.equals("Embed")) {
                            Intent intent7 = new Intent(mediaListAdapter.context, EmbedPlayer.class);
                            intent7.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                            mediaListAdapter.context.startActivity(intent7);
                        } else {
                            Intent intent8 = new Intent(mediaListAdapter.context, Player.class);
                            intent8.putExtra("contentID", ((PosterItem) mediaListAdapter.items.get(eventIndex)).id);
                            intent8.putExtra("source", ((PosterItem) mediaListAdapter.items.get(eventIndex)).source);
                            intent8.putExtra("url", ((PosterItem) mediaListAdapter.items.get(eventIndex)).url);
                            intent8.putExtra("content_type", ((PosterItem) mediaListAdapter.items.get(eventIndex)).contentType);
                            intent8.putExtra("DrmUuid", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmUuid);
                            intent8.putExtra("DrmLicenseUri", ((PosterItem) mediaListAdapter.items.get(eventIndex)).drmLicenseUri);
                            intent8.putExtra("userAgentLiveTV", response.get("user_agent").getAsString());
                            JsonElement jsonElement10 = response.get("referer");
                            intent8.putExtra("refererTV", jsonElement10 instanceof JsonNull ? "" : response.get("referer").getAsString());
                            JsonElement jsonElement11 = response.get("cookie");
                            intent8.putExtra("cookieTV", jsonElement11 instanceof JsonNull ? "" : response.get("cookie").getAsString());
                            intent8.putExtra("headersTV", response.get("headers").getAsString());
                            mediaListAdapter.context.startActivity(intent8);
                        }
                    } else {
                        // Shown when mode 2 finds access not allowed.
                        AppUtils.showAlert((Activity) mediaListAdapter.context, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                    }
                }
                // A play mode outside 0 to 2 leaves the list without any visible result.
                return;
            // Every kind not listed above, 0 and 1 included, lands here. It does the same as kind
            // 6, but reads its entries as ChannelItem.
            default:
                String string3 = (String) arg;
                MediaListAdapter mediaListAdapter2 = (MediaListAdapter) boundObj;
                // As in kind 6, the reply is parsed before the mode is checked, so bad JSON throws
                // on every mode.
                JsonObject response2 = (JsonObject) new Gson().fromJson(string3, JsonObject.class);
                if (AppConfig.playMode == 0) {
                    // The same three-mode gating as for poster items, applied to channel entries.
                    if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).accessType == 1) {
                        if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).accessAllowed) {
                            // "Embed" channels go to the embedded player with only their URL.
                            if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source.equals("Embed")) {
                                Intent intent9 = new Intent(mediaListAdapter2.context, EmbedPlayer.class);
                                intent9.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                                mediaListAdapter2.context.startActivity(intent9);
                            } else {
                                Intent intent10 = new Intent(mediaListAdapter2.context, Player.class);
                                intent10.putExtra("contentID", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).id);
                                intent10.putExtra("source", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source);
                                intent10.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                                intent10.putExtra("content_type", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).contentType);
                                intent10.putExtra("DrmUuid", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmUuid);
                                intent10.putExtra("DrmLicenseUri", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmLicenseUri);
                                // Here too, a missing user_agent or headers member throws, while a
                                // null referer or cookie becomes an empty string.
                                intent10.putExtra("userAgentLiveTV", response2.get("user_agent").getAsString());
                                JsonElement jsonElement12 = response2.get("referer");
                                intent10.putExtra("refererTV", jsonElement12 instanceof JsonNull ? "" : response2.get("referer").getAsString());
                                JsonElement jsonElement13 = response2.get("cookie");
                                intent10.putExtra("cookieTV", jsonElement13 instanceof JsonNull ? "" : response2.get("cookie").getAsString());
                                intent10.putExtra("headersTV", response2.get("headers").getAsString());
                                mediaListAdapter2.context.startActivity(intent10);
                            }
                        } else {
                            // The context must be an Activity for this alert to be shown.
                            AppUtils.showAlert((Activity) mediaListAdapter2.context, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                        }
                    } else if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source.equals("Embed")) {
                        Intent intent11 = new Intent(mediaListAdapter2.context, EmbedPlayer.class);
                        intent11.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                        mediaListAdapter2.context.startActivity(intent11);
                    } else {
                        // Ungated channels in mode 0 launch Player with the full set of extras.
                        Intent intent12 = new Intent(mediaListAdapter2.context, Player.class);
                        intent12.putExtra("contentID", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).id);
                        intent12.putExtra("source", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source);
                        intent12.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                        intent12.putExtra("content_type", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).contentType);
                        intent12.putExtra("DrmUuid", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmUuid);
                        intent12.putExtra("DrmLicenseUri", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmLicenseUri);
                        intent12.putExtra("userAgentLiveTV", response2.get("user_agent").getAsString());
                        JsonElement jsonElement14 = response2.get("referer");
                        intent12.putExtra("refererTV", jsonElement14 instanceof JsonNull ? "" : response2.get("referer").getAsString());
                        JsonElement jsonElement15 = response2.get("cookie");
                        intent12.putExtra("cookieTV", jsonElement15 instanceof JsonNull ? "" : response2.get("cookie").getAsString());
                        intent12.putExtra("headersTV", response2.get("headers").getAsString());
                        mediaListAdapter2.context.startActivity(intent12);
                    }
                } else if (AppConfig.playMode == 1) {
                    // Mode 1 performs no access check for channels.
                    if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source.equals("Embed")) {
                        Intent intent13 = new Intent(mediaListAdapter2.context, EmbedPlayer.class);
                        intent13.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                        mediaListAdapter2.context.startActivity(intent13);
                    } else {
                        Intent intent14 = new Intent(mediaListAdapter2.context, Player.class);
                        intent14.putExtra("contentID", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).id);
                        intent14.putExtra("source", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source);
                        intent14.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                        intent14.putExtra("content_type", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).contentType);
                        intent14.putExtra("DrmUuid", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmUuid);
                        intent14.putExtra("DrmLicenseUri", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmLicenseUri);
                        intent14.putExtra("userAgentLiveTV", response2.get("user_agent").getAsString());
                        JsonElement jsonElement16 = response2.get("referer");
                        intent14.putExtra("refererTV", jsonElement16 instanceof JsonNull ? "" : response2.get("referer").getAsString());
                        JsonElement jsonElement17 = response2.get("cookie");
                        intent14.putExtra("cookieTV", jsonElement17 instanceof JsonNull ? "" : response2.get("cookie").getAsString());
                        intent14.putExtra("headersTV", response2.get("headers").getAsString());
                        mediaListAdapter2.context.startActivity(intent14);
                    }
                } else if (AppConfig.playMode == 2) {
                    // Mode 2 checks only accessAllowed on the channel.
                    if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).accessAllowed) {
                        if (((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source.equals("Embed")) {
                            Intent intent15 = new Intent(mediaListAdapter2.context, EmbedPlayer.class);
                            intent15.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                            mediaListAdapter2.context.startActivity(intent15);
                        } else {
                            Intent intent16 = new Intent(mediaListAdapter2.context, Player.class);
                            intent16.putExtra("contentID", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).id);
                            intent16.putExtra("source", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).source);
                            intent16.putExtra("url", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).url);
                            intent16.putExtra("content_type", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).contentType);
                            intent16.putExtra("DrmUuid", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmUuid);
                            intent16.putExtra("DrmLicenseUri", ((ChannelItem) mediaListAdapter2.items.get(eventIndex)).drmLicenseUri);
                            intent16.putExtra("userAgentLiveTV", response2.get("user_agent").getAsString());
                            JsonElement jsonElement18 = response2.get("referer");
                            intent16.putExtra("refererTV", jsonElement18 instanceof JsonNull ? "" : response2.get("referer").getAsString());
                            JsonElement jsonElement19 = response2.get("cookie");
                            intent16.putExtra("cookieTV", jsonElement19 instanceof JsonNull ? "" : response2.get("cookie").getAsString());
                            intent16.putExtra("headersTV", response2.get("headers").getAsString());
                            mediaListAdapter2.context.startActivity(intent16);
                        }
                    } else {
                        // The premium alert is shown when mode 2 access is denied.
                        AppUtils.showAlert((Activity) mediaListAdapter2.context, "Buy Premium Subscription To Watch Premium Content", DrawableResources.rocket_telescope);
                    }
                }
                // Any other play mode returns without launching anything.
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        f0_2 item = (f0_2) target;
        int i = index;
        ((z0_2) obj).I(item, i);
    }

    /**
     * Sets the side sheet's state to the stored index and reports the view action as handled by
     * returning true.
     */
    @Override
    public boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        sideSheetBehavior.setState(index);
        return true;
    }
}
