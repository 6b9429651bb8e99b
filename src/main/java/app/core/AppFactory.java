/*
 * Serves as one object behind several interfaces: it wraps libtorrent alerts in event objects,
 * parses a settings JSON into AppSettings, compares a local and a remote module version, and
 * creates a MediaCodec adapter; the remaining overridden methods do nothing or return null. The
 * int type, fixed at construction, decides which alert wrapper castAlert builds, and getInstance
 * lazily creates a shared instance with type 0. Static helpers open an HTTP GET and create the
 * SharedState singleton. No instance field changes after construction, so the only shared mutable
 * state is the static instance reference.
 */
package app.core;

import support.SettingsCache;

import codec.AdapterConfig;
import codec.AdapterFactory;
import codec.DecoderResult;

import alerts.AddTorrentEvent;
import alerts.AlertCaster;
import alerts.AlertEvent;
import alerts.BlockFinishedEvent;
import alerts.DhtEvent;
import alerts.ErrorAlertWrapper;
import alerts.PeerAlertEvent;
import alerts.PickerLogEvent;
import alerts.ScrapeAlertEvent;
import alerts.UnsupportedAlerts;

import android.content.Context;

import androidx.core.widget.NestedScrollView;

import widget.ResourceProvider;

import clock.TimeSource;

import codecasync.AsyncAdapterFactory;

import codecsync.SyncAdapterFactory;

import keys.KeyUpdater;

import logstore.LogStore;

import modules.ModuleSelector;
import modules.ModuleVersions;

import net.HttpResponse;

import selection.ModuleSelection;

import settings.AppSettings;
import settings.FeatureFlags;
import settings.SessionSettings;

import settingsjson.SettingsParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.libtorrent4j.swig.add_torrent_alert;
import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.block_finished_alert;
import org.libtorrent4j.swig.block_uploaded_alert;
import org.libtorrent4j.swig.cache_flushed_alert;
import org.libtorrent4j.swig.dht_bootstrap_alert;
import org.libtorrent4j.swig.dht_log_alert;
import org.libtorrent4j.swig.dht_put_alert;
import org.libtorrent4j.swig.fastresume_rejected_alert;
import org.libtorrent4j.swig.file_rename_failed_alert;
import org.libtorrent4j.swig.metadata_failed_alert;
import org.libtorrent4j.swig.peer_snubbed_alert;
import org.libtorrent4j.swig.picker_log_alert;
import org.libtorrent4j.swig.torrent_deleted_alert;
import org.libtorrent4j.swig.torrent_finished_alert;
import org.libtorrent4j.swig.torrent_log_alert;
import org.libtorrent4j.swig.torrent_paused_alert;
import org.libtorrent4j.swig.tracker_announce_alert;
import org.libtorrent4j.swig.tracker_warning_alert;

import util.CodecUtil;
import util.Logger;
import util.SystemInfo;

public class AppFactory implements ResourceProvider, AdapterFactory, LogStore, AlertCaster, SettingsParser, KeyUpdater, ModuleSelector {

    /**
     * Volatile so that a write made inside the synchronized getInstance is seen by threads that
     * read the field directly without taking the lock.
     */
    public static volatile AppFactory instance;

    /**
     * The first call creates the instance with type 0, so castAlert on it always takes the default
     * branch. Because the method is synchronized on the class, concurrent first calls build only
     * one instance. If construction throws, the exception is logged through two paths and not
     * rethrown, and the current value is returned. On a first call that value is null, so callers
     * must handle null.
     */
    public static synchronized AppFactory getInstance() {

        try {

            if (instance == null) {
                // enters and leaves the shared lock around creation
                synchronized (ParcelHelper.class) {
                }
                instance = new AppFactory(0);
                synchronized (ParcelHelper.class) {
                }
            }
        } catch (Exception e) {

            StringDecoder.getInstance().log(e.getMessage());
            ParcelHelper.logException(e);
        }

        return instance;

    }

    /**
     * Selects the branch taken in castAlert; it is final and set once by the constructor.
     */
    public final int type;

    public AppFactory(int type) {

        this.type = type;
    }

    /**
     * Sets the method to GET and connects before wrapping, so a malformed URL or an unreachable
     * host surfaces here as IOException rather than inside HttpResponse. A URL that does not open
     * an HTTP connection fails the cast with ClassCastException.
     */
    public static HttpResponse openGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponse(connection);
    }

    /**
     * Locking on SharedState.class makes the null check and the assignment atomic among callers of
     * this method, so repeated calls keep the first SharedState built with argument 0.
     */
    public static void initSharedState() {
        synchronized (SharedState.class) {
            if (SharedState.instance == null) {
                SharedState.instance = new SharedState(0);
            }
        }
    }

    @Override
    public void close() {}

    @Override
    public void onScrolled(NestedScrollView view, int scrollX, int scrollY) {}

    @Override
    public void updateKey(byte[] keyBytes, Object value, MessageDigest digest) {}

    @Override
    public AppSettings parseSettings(TimeSource timeSource, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // The value is in seconds. With the default 3600 and no expires_at, expiresAt is now plus
        // 3,600,000 ms. The 1000L factor makes the product a long, so large durations do not
        // overflow int.
        int cacheDuration = json.optInt("cache_duration", 3600);
        // The get calls throw JSONException when fabric, app, app.status, fabric.bundle_id,
        // fabric.org_id or features is absent, so those keys are required; the opt calls fall back
        // to their defaults.
        JSONObject fabric = json.getJSONObject("fabric");
        JSONObject app = json.getJSONObject("app");
        boolean isNew = "new".equals(app.getString("status"));
        fabric.getString("bundle_id");
        fabric.getString("org_id");
        if (!isNew) {
            Locale locale = Locale.US;
        }
        Locale locale = Locale.US;
        app.optBoolean("update_required", false);
        app.optInt("report_upload_variant", 0);
        app.optInt("native_report_upload_variant", 0);
        SessionSettings session = new SessionSettings();
        SettingsCache cache = new SettingsCache(8);
        // collect_reports defaults to true when the features object lacks the key.
        boolean collectReports = json.getJSONObject("features").optBoolean("collect_reports", true);
        FeatureFlags features = new FeatureFlags(collectReports);
        // without an explicit expiry the settings live for cache_duration seconds
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis();
        return new AppSettings(expiresAt, session, cache, features);
    }

    @Override
    public String readText() {
        return null;
    }

    @Override
    public void write(long timestamp, String message) {}

    public float getScale(float x, float y) {
        return 1.0F;
    }

    /**
     * choice is 0 only when both versions are 0, -1 when the local version is at least the remote
     * one, and 1 otherwise. Examples: local 3 and remote 5 give 1; local 5 and remote 5 give -1;
     * local 0 and remote 0 give 0; local 0 and remote 2 give 1.
     */
    @Override
    public ModuleSelection select(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        int choice = 1;
        // Both lookups run before any comparison, so the remote version is fetched even when the
        // result ends up 0.
        int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        selection.remoteVersion = remoteVersion;
        int localVersion = selection.localVersion;
        if (localVersion == 0) {
            localVersion = 0;
            if (remoteVersion == 0) {
                // neither version is available
                choice = 0;
                selection.choice = choice;
                return selection;
            }
        }
        if (localVersion >= remoteVersion) {
            choice = -1;
        }
        selection.choice = choice;
        return selection;
    }

    /**
     * On SDK 31 and above, an asynchronous adapter is built for the track type derived from the
     * format's MIME type, and the name of that track type is logged. Below 31, a synchronous
     * factory constructed with 3 creates the adapter. An IOException from either factory
     * propagates to the caller.
     */
    @Override
    public DecoderResult createAdapter(AdapterConfig config) throws IOException {
        int sdkVersion = SystemInfo.sdkVersion;
        if (sdkVersion >= 23 && sdkVersion >= 31) {
            int trackType = CodecUtil.trackTypeOf(config.format.mimeType);
            Logger.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + SystemInfo.trackTypeName(trackType));
            return new AsyncAdapterFactory(trackType).createAdapter(config);
        }
        return new SyncAdapterFactory(3).createAdapter(config);
    }

    /**
     * Dispatches on the type field, not on the alert's own kind, so each instance always wraps
     * alerts as one fixed kind. Types 0 to 5, and any value below 0 or above 24, fall to default
     * and are cast as file rename failures.
     */
    @Override
    public AlertEvent castAlert(alert alert) {

        switch (type) {

            default:

                return filerename(alert);

            case 6:
                return trackerwarningalert(alert);

            case 7:
                return trackerAnnounceAlert(alert);

            case 8:
                return peerSnubbedAlert(alert);

            case 9:
                return torrentFinishedAlert(alert);

            case 10:
                return finishedBlockBlockAlert(alert);

            case 11:
                return torrentRemovedAlert(alert);

            case 12:
                return torrentPausedAlert(alert);

            case 13:
                return torrentFailedToLoadAlert(alert);

            // Types 14 and 19 go to UnsupportedAlerts.fail. The throw after it keeps the case from
            // completing normally: if fail returns, a NullPointerException is raised.
            case 14:
                UnsupportedAlerts.fail(alert);
                throw null;

            case 15:
                return torrentResumeDataAlert(alert);

            case 16:
                return cacheFlushAlert(alert);

            case 17:
                return dhtBootstrapAlert(alert);

            case 18:
                return addTorrentAlert(alert);

            case 19:
                UnsupportedAlerts.fail(alert);
                throw null;

            case 20:
                return dhtPutAlert(alert);

            case 21:
                return defaultTorEventAlertStrings(alert);

            case 22:
                return dhtLogAlert(alert);

            case 23:
                return pickerLogAlert(alert);

            case 24:
                return uploadedBlock(alert);
        }

    }

    /**
     * Every helper below follows the same steps. The cast returns null when the alert is not
     * of the target class, and the event is then built around null rather than failing.
     */
    private AlertEvent uploadedBlock(alert alert){

        block_uploaded_alert typedAlert;

        // Block uploads share PeerAlertEvent with peer snubbed alerts, which are type 8.
        typedAlert = alert.cast_to_block_uploaded_alert(alert);

        AlertEvent event = new PeerAlertEvent(typedAlert);

        return event;

    }

    private AlertEvent pickerLogAlert(alert alert){

        picker_log_alert typedAlert;

        Object shared = PickerLogEvent.SHARED;

        typedAlert = alert.cast_to_picker_log_alert(alert);

        AlertEvent event = new PickerLogEvent(typedAlert);

        return event;

    }

    private AlertEvent dhtLogAlert(alert alert){

        dht_log_alert typedAlert;

        // DhtEvent wraps the DHT log, put and bootstrap alerts, which are types 22, 20 and 17.
        typedAlert = alert.cast_to_dht_log_alert(alert);

        AlertEvent event = new DhtEvent(typedAlert);

        return event;

    }

    private AlertEvent defaultTorEventAlertStrings(alert alert){

        torrent_log_alert typedAlert;

        typedAlert = alert.cast_to_torrent_log_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    private AlertEvent dhtPutAlert(alert alert){

        dht_put_alert typedAlert;

        typedAlert = alert.cast_to_dht_put_alert(alert);

        AlertEvent event = new DhtEvent(typedAlert);

        return event;

    }

    private AlertEvent addTorrentAlert(alert alert){

        add_torrent_alert typedAlert;

        typedAlert = alert.cast_to_add_torrent_alert(alert);

        AlertEvent event = new AddTorrentEvent(typedAlert);

        return event;

    }

    private AlertEvent dhtBootstrapAlert(alert alert){

        dht_bootstrap_alert typedAlert;

        typedAlert = alert.cast_to_dht_bootstrap_alert(alert);

        AlertEvent event = new DhtEvent(typedAlert);

        return event;

    }

    private AlertEvent cacheFlushAlert(alert alert){

        cache_flushed_alert typedAlert;

        typedAlert = alert.cast_to_cache_flushed_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    private AlertEvent torrentResumeDataAlert(alert alert){

        fastresume_rejected_alert typedAlert;

        typedAlert = alert.cast_to_fastresume_rejected_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    private AlertEvent torrentFailedToLoadAlert(alert alert){

        metadata_failed_alert typedAlert;

        typedAlert = alert.cast_to_metadata_failed_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    private AlertEvent torrentPausedAlert(alert alert){

        torrent_paused_alert typedAlert;

        typedAlert = alert.cast_to_torrent_paused_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    private AlertEvent torrentRemovedAlert(alert alert){

        torrent_deleted_alert typedAlert;

        typedAlert = alert.cast_to_torrent_deleted_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    private AlertEvent finishedBlockBlockAlert(alert alert){

        block_finished_alert typedAlert;

        typedAlert = alert.cast_to_block_finished_alert(alert);

        AlertEvent event = new BlockFinishedEvent(typedAlert);

        return event;

    }

    private AlertEvent torrentFinishedAlert(alert alert){

        torrent_finished_alert typedAlert;

        typedAlert = alert.cast_to_torrent_finished_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

    /**
     * This helper and the two tracker helpers are protected, so a subclass can change how types 6
     * to 8 are wrapped.
     */
    protected AlertEvent peerSnubbedAlert(alert alert){

        peer_snubbed_alert typedAlert;

        typedAlert = alert.cast_to_peer_snubbed_alert(alert);

        AlertEvent event = new PeerAlertEvent(typedAlert);

        return event;

    }

    protected AlertEvent trackerAnnounceAlert(alert alert){

        tracker_announce_alert typedAlert;

        typedAlert = alert.cast_to_tracker_announce_alert(alert);

        AlertEvent event = new ScrapeAlertEvent(typedAlert);

        return event;

    }

    protected AlertEvent trackerwarningalert(alert alert){

        tracker_warning_alert typedAlert;

        typedAlert = alert.cast_to_tracker_warning_alert(alert);

        AlertEvent event = new ScrapeAlertEvent(typedAlert);

        return event;

    }

    private AlertEvent filerename(alert alert){

        file_rename_failed_alert typedAlert;

        typedAlert = alert.cast_to_file_rename_failed_alert(alert);

        AlertEvent event = new ErrorAlertWrapper(typedAlert);

        return event;

    }

}
