/*
 * Serves several unrelated roles through three untyped fields, whose meaning depends on the
 * constructor used. It can be an object pool wrapper, a cache of DRM session controllers, a
 * dispatcher that turns a server name and page URL into HTTP requests reporting StreamLink lists
 * to a ResolveCallback, or a holder of per-mask path and opacity animations. In the pool role,
 * acquire and release go through a LockedObjectPool, an ObjectFactory and a ReleaseListener. The
 * Context constructor configures the shared OkHttp client, starts a verification request and
 * stores the codes that later branches of resolveVideoLinks read back as strings, so those
 * branches need an instance built that way.
 */
package video.extractor;

import app.dispatch2.HttpDataSourceFactory;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.N0_2;
import com.google.android.exoplayer2.Y_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.h_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dispatch3.SharedStateHolder;

import handlers.TreatmentFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import verification.VerifyResponseListener;

import util.AppLog;
import util.Util2;

import drm.DrmManager;
import drm.DrmSessionController;

import animation.ListenAlertWrapper;

import ads.AdEventCallback;
import animatable.OpacityValue;
import animatable.ShapePathValue;
import callback.ResolveCallback;
import callback.VerifyListener;
import core.NetworkCache;
import core.NetworkClient;
import core.RequestQueue;
import dialogs.InfoDialogHolder;
import live.LiveStreamResolver;
import mask.MaskShape;
import model.StreamLink;
import networking.HttpRequests;
import pools.LockedObjectPool;
import providers.DrmProvider;
import requests.GetBuilder;
import requests.HttpRequest;
import requests.PostBuilder;
import resolvers.DownloadPageHandler;
import resolvers.EmbedPageHandler;
import resolvers.JsonLinkHandler;
import resolvers.MetadataHandler;
import resolvers.SourceHandler;
import resolvers.StreamApiHandler;
import resolvers.StreamTapeHelper;
import state.StateValue;

public final class MediaResolver {
    /**
     * Holds the ad handler, the ObjectFactory, the user code string, the list of path wrappers or
     * a plain lock object, depending on the constructor; getSessionManager synchronizes on it.
     */
    public final Object poolable;

    /**
     * Holds the AdEventCallback, the LockedObjectPool, the type string, the mask list or the
     * cached DrmSessionController; each method casts it to the type its own constructor stored.
     */
    public Object mImplementation;

    /**
     * Holds the ReleaseListener, the second code string, the opacity animation list, a StateValue
     * from setCurrent, or the last DRM configuration seen by getSessionManager; it starts null in
     * the ad-handler and no-argument forms.
     */
    public Object mRecycler;

    /**
     * Ad-handler form: getPool returns the AdEventCallback stored here, which is given this
     * instance.
     */
    public MediaResolver(ScarInterstitialAdHandler adHandler) {
        mImplementation = new AdEventCallback(this, 1);
        poolable = adHandler;
    }

    // Creates a DRM session manager for the given DRM configuration.
    public static DrmSessionController buildSession(Y_2 drmConfig) {
        HttpDataSourceFactory dataSourceFactory = new HttpDataSourceFactory();
        dataSourceFactory.userAgent = null;
        Uri licenseUri = drmConfig.c;
        String str = licenseUri == null ? null : licenseUri.toString();
        boolean z2 = drmConfig.h;
        N0_2 drmCallback = new N0_2();
        // When drmConfig.h is true the license URI string must be non-empty; checkArgument rejects
        // the config before any callback field is filled.
        AppLog.checkArgument(!z2 || !TextUtils.isEmpty(str));
        drmCallback.b = dataSourceFactory;
        drmCallback.c = str;
        drmCallback.a = z2;
        drmCallback.d = new HashMap<>();
        // Copies every key/value pair of drmConfig.d into the callback's own map under its lock; a
        // null key or value throws NullPointerException and leaves the map partly filled.
        Iterator iterator = drmConfig.d.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String str1 = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            Objects.requireNonNull(str1);
            Objects.requireNonNull(str2);
            synchronized ((HashMap) drmCallback.d) {
                ((HashMap) drmCallback.d).put(str1, str2);
            }
        }
        HashMap map = new HashMap<>();
        UUID defaultScheme = h_2.a;
        DrmProvider drmProvider = new DrmProvider(15);
        UUID scheme = drmConfig.b;
        Objects.requireNonNull(scheme);
        // Every entry of the array built from drmConfig.i must be 1 or 2, so for example [1, 2]
        // passes while [3] fails checkArgument.
        int[] sessionTypes = com.google.common.primitives.b_2.f(drmConfig.i);
        for (int type : sessionTypes) {
            AppLog.checkArgument(type == 2 || type == 1);
        }
        // The controller receives a clone of the type array, so later changes to sessionTypes do
        // not reach it.
        DrmSessionController manager = new DrmSessionController(scheme, drmCallback, map, drmConfig.f,
                (int[]) sessionTypes.clone(), drmConfig.g, drmProvider);
        byte[] keySetId = drmConfig.j;
        // The key set id is copied before it is stored, so the caller's array stays separate from
        // the manager's; a null id stays null.
        byte[] keySetCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // checkState requires the sessions collection to be empty before the key set id is
        // assigned.
        AppLog.checkState(manager.sessions.isEmpty());
        manager.keySetId = keySetCopy;
        return manager;
    }

    /**
     * Pool form, built by PoolFactory.create; acquire and release read the pool, factory and
     * listener back from these fields.
     */
    public MediaResolver(LockedObjectPool pool, ObjectFactory factory, ReleaseListener releaseListener) {
        mImplementation = pool;
        poolable = factory;
        mRecycler = releaseListener;
    }

    /**
     * Takes an instance from the pool and falls back to the factory when the pool yields null. It
     * then clears the recycled flag on PooledItem instances so they count as live again; release
     * sets the same flag back.
     */
    public Object acquire() {
        Object instance = ((LockedObjectPool) mImplementation).acquire();
        if (instance == null) {
            instance = ((ObjectFactory) poolable).create();
            // The creation message is logged only when the FactoryPools tag is enabled at VERBOSE
            // level.
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        if (instance instanceof PooledItem) {
            PooledItem instance1 = (PooledItem) instance;
            instance1.getVerifier().recycled = false;
        }
        return instance;
    }

    /**
     * 链接解析器
     *
     * @param targetServer 视频服务器
     * @param url          解析地址
     */
    public void resolveVideoLinks(String targetServer, String url, boolean demo, ResolveCallback stringCallback) {

        // Each server name selects its own request. Most branches hand the response to a handler
        // built from the page URL, the callback and a mode number, and that handler reports
        // through the callback later; unmatched names end in onFailed.
        if (targetServer.equals("Dailymotion")) {
            // The video id is everything after the last slash, e.g. ".../video/x7abc" gives
            // "x7abc"; a URL with no slash yields the whole string because lastIndexOf returns -1.
            String videoID = url.substring(url.lastIndexOf("/") + 1);
            final String requestURL = "https://www.dailymotion.com/player/metadata/video/" + videoID;
            HttpRequest get = HttpRequests.get(requestURL).build();
            get.responseType = 2;
            get.jsonObjectListener = new JsonLinkHandler(url, stringCallback, 0);
            // Queued on the shared RequestQueue rather than executed directly, as the Fembed,
            // MediaShore and OKru branches also do.
            RequestQueue.getInstance().addRequest(get);

        } else if (targetServer.equals("DoodStream")) {
            String getLinkurl;
            // A URL containing the marker LONG sets the static flag and is requested with the
            // marker removed; otherwise the flag is cleared and "/d/" becomes "/e/". Because the
            // flag is static, it reflects whichever call ran last.
            if (url.contains("LONG")) {
                com.bumptech.glide.d_2.d = true;
                getLinkurl = url.replace("LONG", "");
            } else {
                com.bumptech.glide.d_2.d = false;
                getLinkurl = url.replace("/d/", "/e/");
            }
            final ArrayList<StreamLink> streamLinks = new ArrayList<>();
            GetBuilder get = HttpRequests.get(getLinkurl);
            get.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            get.addHeader("Referer", url);
            // The handler receives both the rewritten URL and the original one, plus the list it
            // fills.
            get.build().execute(new SharedStateHolder(getLinkurl, streamLinks, url, stringCallback, 12));

        } else if (targetServer.equals("Facebook")) {
            String requestURL = "https://fdown.net/download.php";
            PostBuilder post = HttpRequests.post(requestURL);
            post.bodyParams.put("URLz", url);
            post.addHeader("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            post.build().execute(new DownloadPageHandler(url, stringCallback, 0));

        } else if (targetServer.equals("Fembed")) {
            // Group 3 captures everything after the first "v/", "f/", "v=" or "f=" (greedily), and
            // slashes and ampersands are then stripped, e.g. ".../v/abc123/" gives "abc123".
            Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            Matcher matcher = pattern.matcher(url);
            String videoID = null;
            if (matcher.find()) {
                videoID = matcher.group(3).replaceAll("&|\\/", "");
            }
            if (videoID != null) {
                HttpRequest get = HttpRequests.get(url).build();
                get.responseType = 4;
                get.stringResponseListener = new StreamApiHandler(videoID, url, stringCallback, 0);
                RequestQueue.getInstance().addRequest(get);
            } else {
                stringCallback.onFailed();
            }
        } else if (targetServer.equals("MediaShore")) {
            // Same id extraction as the Fembed branch; only the handler mode differs (3 instead of
            // 0).
            Pattern pattern = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
            Matcher matcher = pattern.matcher(url);
            String videoID = null;
            if (matcher.find()) {
                videoID = matcher.group(3).replaceAll("&|\\/", "");
            }
            if (videoID != null) {
                HttpRequest get = HttpRequests.get(url).build();
                get.responseType = 4;
                get.stringResponseListener = new StreamApiHandler(videoID, url, stringCallback, 3);
                RequestQueue.getInstance().addRequest(get);
            } else {
                stringCallback.onFailed();
            }

        } else if (targetServer.equals("MixDrop")) {
            String requestURL = url;
            // "/f/" paths are rewritten to "/e/" for the request, while the handler still gets the
            // original URL.
            if (url.contains("/f/")) {
                requestURL = url.replace("/f/", "/e/");
            }
            GetBuilder get = HttpRequests.get(requestURL);
            get.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            get.build().execute(new EmbedPageHandler(url, stringCallback, 0));

        } else if (targetServer.equals("OKru")) {
            String requestURL = "http://www.ok.ru/dk";
            PostBuilder post = HttpRequests.post(requestURL);
            post.addHeader("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            post.bodyParams.put("cmd", "videoPlayerMetadata");
            // The mid parameter is the last path segment of the URL.
            post.bodyParams.put("mid", url.substring(url.lastIndexOf("/") + 1));
            final HttpRequest get = post.build();
            get.responseType = 2;
            get.jsonObjectListener = new MetadataHandler(url, stringCallback, 0);
            RequestQueue.getInstance().addRequest(get);
        } else if (targetServer.equals("Onedrive")) {
            HttpRequests.get(url).build().execute(new JsonLinkHandler(url, stringCallback, 1));

        } else if (targetServer.equals("Twitter")) {
            String requestURL = "https://twdown.net/download.php";
            PostBuilder post = HttpRequests.post(requestURL);
            post.bodyParams.put("URL", url);
            post.build().execute(new DownloadPageHandler(url, stringCallback, 1));
        } else if (targetServer.equals("VK")) {
            String requestURL = url;
            // Only the scheme is rewritten.
            if (!url.startsWith("https")) {
                requestURL = url.replaceFirst("^http:", "https:");
            }
            GetBuilder get = HttpRequests.get(requestURL);
            get.addHeader("User-agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
            get.build().execute(new EmbedPageHandler(url, stringCallback, 1));

        } else if (targetServer.equals("Voesx")) {
            GetBuilder get = HttpRequests.get(url);
            get.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
            // Here the demo flag goes to the handler rather than into the URL.
            get.build().execute(new TreatmentFactory(demo, url, stringCallback));

        } else if (targetServer.equals("Voot")) {
            String mediaId = "";
            try {
                URI uri = null;
                uri = new URI(url);
                // The leading slash yields an empty first element, so "/a/b/c/d" splits to ["",
                // "a", "b", "c", "d"] and index 3 is "c". A syntax error or a shorter path leaves the
                // id empty and ends in onFailed.
                String[] segments = uri.getPath().split("/");
                mediaId = segments[3];
            } catch (URISyntaxException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if (!Objects.equals(mediaId, "")) {
                String requestURL = "https://wapi.voot.com/ws/ott/getMediaInfo.json?platform=Web&pId=2&mediaId=" + mediaId;
                HttpRequests.post(requestURL).build().execute(new JsonLinkHandler(url, stringCallback, 2));
            } else {
                stringCallback.onFailed();
            }

        } else if (targetServer.equals("Dropbox")) {
            final ArrayList<StreamLink> streamLinks = new ArrayList<>();
            String dropBox = url;
            // A share link (dl=0) becomes the direct download link (dl=1).
            if (url.toLowerCase().contains("dl=0")) {
                dropBox = url.replaceAll("(?i)dl=0", "dl=1");
            }
            // If "dl=1" is still missing it is appended after "?" or "&", depending on whether a
            // query exists: "file.mp4" becomes "file.mp4?dl=1" and "file.mp4?x=2" becomes
            // "file.mp4?x=2&dl=1". The link is reported at once, with no request.
            String directUrl = dropBox.contains("dl=1") ? dropBox : dropBox + (dropBox.contains("?") ? "&" : "?") + "dl=1";
            if (directUrl != null) {
                streamLinks.add(new StreamLink("default", "mp4", directUrl, url));
                stringCallback.onLinksResolved(streamLinks);
            } else {
                stringCallback.onFailed();
            }

        } else {
            // The remaining branches read poolable as the user code, so they need an instance from
            // the Context constructor; any other form fails this cast with ClassCastException,
            // even for unknown server names.
            String code = (String) poolable;
            if (targetServer.equals("StreamSB")) {
                String requestURL = "https://cloud.videohub.example/app/api/streamsb/get_StreamSB_string.php?code=" + code;
                HttpRequests.get(requestURL).build().execute(new SourceHandler(url, stringCallback, 1));

            } else if (targetServer.equals("GogoAnime")) {
                String requestURL = "https://cloud.videohub.example/app/api/streamapi/getStream.php?type=gogoStream&url=" + Uri.encode(url) + "&code=" + code;
                HttpRequests.get(requestURL).build().execute(new StreamApiHandler(code, url, stringCallback, 1));

            } else if (targetServer.equals("Vudeo")) {
                HttpRequests.get(url).build().execute(new SourceHandler(url, stringCallback, 2));

            } else if (targetServer.equals("GoogleDrive")) {
                // The demo flag adds dl=1 to the query.
                String requestURL = "https://cloud.videohub.example/app/api/streamapi/getStream.php?type=" + targetServer + "&url=" + Uri.encode(url) + "&code=" + code + (demo ? "&dl=1" : "");
                HttpRequests.get(requestURL).build()
                        .execute(new StreamApiHandler((String) mRecycler, (String) mImplementation, stringCallback, 2));

            } else if (targetServer.equals("YoutubeLive") || targetServer.equals("Yandex")) {
                // Both live servers share one static resolver, which receives the code and the
                // demo flag.
                LiveStreamResolver.resolve(targetServer, url, code, demo, stringCallback);
            } else if (targetServer.equals("StreamTape")) {
                final ArrayList<StreamLink> streamLinks = new ArrayList<>();
                try {
                    // fetchPage returns the page text directly, so this fetch runs on the calling
                    // thread, unlike the callback-based branches.
                    String document = StreamTapeHelper.fetchPage(url);
                    if (document != null) {
                        if (!document.contains("Video not found!")) {
                            String videoId_link = StreamTapeHelper.extractVideoLink(document);
                            String finalLink = StreamTapeHelper.buildFinalLink(videoId_link);
                            streamLinks.add(new StreamLink("Standerd", "mp4", finalLink, url));
                            stringCallback.onLinksResolved(streamLinks);
                        } else {
                            stringCallback.onFailed();
                        }
                    } else {
                        stringCallback.onFailed();
                    }
                } catch (Exception exception) {
                    stringCallback.onFailed();
                }

            } else if (targetServer.equals("Vimeo")) {
                // Same last-segment rule as the Dailymotion branch, so a trailing slash yields an
                // empty id.
                String videoID = url.substring(url.lastIndexOf("/") + 1);
                final String requestURL = "https://player.vimeo.com/video/" + videoID + "/config";
                HttpRequests.get(requestURL).build().execute(new MetadataHandler(url, stringCallback, 1));

            } else if (targetServer.equals("vidtube")) {
                String requestURL = "https://cloud.videohub.example/app/api/streamapi/getStream.php?type=vidtube&url=" + Uri.encode(url) + "&code=" + code;
                HttpRequests.get(requestURL).build().execute(new InfoDialogHolder(stringCallback, 18));

            } else {
                stringCallback.onFailed();
            }
        }
    }

    /**
     * Returns UNSUPPORTED when the item has no DRM config or the SDK level is below 18. Otherwise
     * a new controller is built only when the config differs by equals from the one last seen, so
     * items with equal configs share one controller. The comparison and the swap both happen under
     * the poolable lock.
     */
    public DrmManager getSessionManager(f0_2 mediaItem) {
        // Throws NullPointerException if mediaItem.c is null, before its config is read.
        mediaItem.c.getClass();
        Y_2 drmConfig = mediaItem.c.d;
        if (drmConfig != null && Util2.SDK_INT >= 18) {
            DrmSessionController manager;
            synchronized (poolable) {
                // In the no-argument form mRecycler starts null, so the first call builds a
                // controller.
                if (!drmConfig.equals((Y_2) mRecycler)) {
                    mRecycler = drmConfig;
                    mImplementation = buildSession(drmConfig);
                }
                manager = (DrmSessionController) mImplementation;
            }
            return manager;
        }
        return DrmManager.UNSUPPORTED;
    }

    /**
     * Only the ad-handler constructor stores an AdEventCallback here.
     */
    public AdEventCallback getPool() {
        return (AdEventCallback) mImplementation;
    }

    /**
     * Marks PooledItem instances recycled and notifies the listener before handing the object to
     * the pool; the result is whatever the pool's release returns, and the listener has run either
     * way.
     */
    public boolean release(Object instance) {
        if (instance instanceof PooledItem) {
            PooledItem poolableInstance = (PooledItem) instance;
            poolableInstance.getVerifier().recycled = true;
        }
        ((ReleaseListener) mRecycler).onRelease(instance);
        return ((LockedObjectPool) mImplementation).release(instance);
    }

    /**
     * Writes the same field that the pool form reads as its ReleaseListener and the DRM form as
     * its last configuration.
     */
    public void setCurrent(StateValue pool) {
        mRecycler = pool;
    }

    /**
     * Mask form: for each MaskShape it wraps the path keyframes and creates the opacity animation,
     * so index i of both lists belongs to mask i; both lists are presized to the mask count.
     */
    public MediaResolver(List pager) {
        mImplementation = pager;
        poolable = new ArrayList<>(pager.size());
        mRecycler = new ArrayList<>(pager.size());

        for (int i = 0; i < pager.size(); ++i) {
            ShapePathValue path = ((MaskShape) pager.get(i)).path;
            ((ArrayList) poolable).add(new ListenAlertWrapper((List) path.keyframes));
            OpacityValue opacity = ((MaskShape) pager.get(i)).opacity;
            ((ArrayList) mRecycler).add(opacity.createAnimation());
        }

    }

    /**
     * Verification form: stores the user code, second code and type for resolveVideoLinks,
     * rebuilds the network client, then sends the user code for verification.
     * VerifyResponseListener receives the listener and this instance.
     */
    public MediaResolver(Context context, String userCode, String param2, String type, VerifyListener listener) {
        poolable = userCode;
        mRecycler = param2;
        mImplementation = type;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The client is static, so each construction in this form replaces it for every user of
        // NetworkClient; it caches on disk under the app cache directory with 60-second timeouts.
        NetworkClient.okHttpClient = new OkHttpClient().newBuilder()
                .cache(new Cache(new File(context.getApplicationContext().getCacheDir(), "cache_an"), 10 * 1024 * 1024)) // 10 MiB
                .connectTimeout(60, timeUnit) // connect timeout
                .readTimeout(60, timeUnit)    // socket timeout
                .writeTimeout(60, timeUnit).build();
        // The result is discarded, so only the call's side effects matter here.
        RequestQueue.getInstance();
        NetworkCache.initialize();
        String requestURL = "https://cloud.videohub.example/app/verify/?code=" + userCode;
        HttpRequests.get(requestURL).build().execute(new VerifyResponseListener(listener, this));
    }

    /**
     * DRM form: poolable serves only as the lock for getSessionManager, and the other two fields
     * start null.
     */
    public MediaResolver() {
        poolable = new Object();
    }

}
