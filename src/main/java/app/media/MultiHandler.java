/*
 * Bundles many unrelated callback implementations into one class whose only state is the alertType
 * fixed at construction. That value matters only to toAlertEvent, which picks the native torrent
 * alert cast by it; ArcShape passes 0 and so lands in its default branch. The other methods stand
 * alone: opening and starting a MediaCodec from a DecoderConfig, completing a cast service remote
 * call, logging profile installer and crash reporting messages, trimming repeated cycles from
 * stack traces, and drawing a flat shape edge that ArcShape replaces with a peak.
 */
package app.media;

import registry.ServiceRegistry;
import castservice.ServiceClient;
import castservice.ServiceFeature;
import castservice.ServiceStub;
import extras.CodecSession;
import codec.CodecFactory;
import codec.DecoderConfig;
import codec.DecoderResult;
import alerting.AlertListener;
import progress.ProgressListener;
import torrent.AlertCastFailure;
import torrent.AlertCaster;
import torrent.AlertEvent;
import torrent.DhtEvent;
import torrent.ErrorAlertWrapper;
import torrent.PeerAlertEvent;
import torrent.ScrapeAlertEvent;
import status.StatusListener;
import logging.AppLog;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.dht_announce_alert;
import org.libtorrent4j.swig.dht_error_alert;
import org.libtorrent4j.swig.dht_get_peers_reply_alert;
import org.libtorrent4j.swig.dht_live_nodes_alert;
import org.libtorrent4j.swig.dht_outgoing_get_peers_alert;
import org.libtorrent4j.swig.libtorrent_jni;
import org.libtorrent4j.swig.lsd_error_alert;
import org.libtorrent4j.swig.peer_connect_alert;
import org.libtorrent4j.swig.performance_alert;
import org.libtorrent4j.swig.portmap_error_alert;
import org.libtorrent4j.swig.read_piece_alert;
import org.libtorrent4j.swig.request_dropped_alert;
import org.libtorrent4j.swig.save_resume_data_alert;
import org.libtorrent4j.swig.scrape_failed_alert;
import org.libtorrent4j.swig.socks5_alert;
import org.libtorrent4j.swig.torrent_checked_alert;
import org.libtorrent4j.swig.torrent_error_alert;
import org.libtorrent4j.swig.udp_error_alert;
import org.libtorrent4j.swig.unwanted_block_alert;

public class MultiHandler implements RemoteCall, AlertListener, CodecFactory, ProgressListener, AlertCaster, Callback, StatusListener {
    /**
     * Chooses the branch in toAlertEvent; no other method here reads it.
     */
    public final int alertType;
    public MultiHandler(int alertType) {
        this.alertType = alertType;
    }

    /**
     * Creates the codec by its exact name from the config's codec info rather than by MIME type,
     * wrapping only the creation in a trace section so its cost shows apart from configure and
     * start.
     */
    public static MediaCodec createCodec(DecoderConfig config) throws IOException {
        String name = config.codecInfo.name;
        AppLog.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        AppLog.endSection();
        return codec;
    }

    /**
     * Runs the remote call on the connected service by calling zzd with 1 and the value of zza(),
     * then completes the task with a null result. A RemoteException from zzd propagates before
     * setResult, so the task is not completed here in that case.
     */
    @Override
    public void accept(Object client, Object completion) throws RemoteException {
        ServiceClient serviceClient = (ServiceClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completion;
        // Touches ServiceRegistry so it is initialized before the call.
        ServiceFeature feature = ServiceRegistry.feature;
        zza service = (ServiceStub) serviceClient.getService();
        service.zzd(1, service.zza());
        source.setResult(null);
    }

    /**
     * Maps a profile installer result code to its constant name and logs it. Codes 6, 7 and 8 are
     * logged at error level with the serializable cast to Throwable, so callers must pass a
     * Throwable or null with them or the cast fails; all other codes go to debug level without it.
     */
    @Override
    public void logInstallResult(int code, Serializable serializable) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            // Code 9 has no name of its own and shares the empty message of unknown codes; for
            // example code 12 logs an empty string at debug level.
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * Writes the skip notice only when the tag is loggable at level 3, which is Log.DEBUG; the
     * bundle is ignored.
     */
    @Override
    public void logFirebaseSkip(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * True only for ArcShape and its subclasses; since ArcShape is final, that means ArcShape
     * itself.
     */
    public boolean isArcShape() {
        if (this instanceof ArcShape) {
            return true;
        }
        return false;
    }

    /**
     * Default edge: a straight line from the path's current point to (length, 0), ignoring center
     * and progress; ArcShape overrides this with a peak.
     */
    public void drawEdge(float length, float center, float progress, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

    /**
     * Creates, configures and starts the codec in that order, since MediaCodec requires configure
     * before start; flag 0 configures it as a decoder rather than an encoder. The started codec is
     * handed to a CodecSession.
     */
    @Override
    public DecoderResult openCodec(DecoderConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);

            AppLog.beginSection("configureCodec");
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            AppLog.endSection();

            AppLog.beginSection("startCodec");
            codec.start();
            AppLog.endSection();
            return new CodecSession(codec);
        } catch (IOException | RuntimeException e) {
            // codec is still null when createCodec itself threw; otherwise the partly set up codec
            // is released before rethrowing so a failed configure or start does not keep its
            // resources.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    // Collapses repeated cycles of frames, keeping only the first few repetitions.
    @Override
    public StackTraceElement[] dedupeStackTrace(StackTraceElement[] stackTrace) {
        // Maps each frame to the index where it was last recorded, so a repeat of a frame marks
        // the start of a candidate cycle whose length is the gap between the two indices.
        HashMap hashMap = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int index = 0;
        int trimmedLength = 0;
        int repeatCount = 1;
        while (index < stackTrace.length) {
            StackTraceElement stackTraceElement = stackTrace[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            int next = index;
            boolean matched = false;
            // A cycle is confirmed only if the whole next stretch of cycleLength frames fits in
            // the array and equals the stretch that began at the earlier index.
            if (num != null && index + (index - num.intValue()) <= stackTrace.length) {
                matched = true;
                for (int offset = 0; offset < index - num.intValue(); offset++) {
                    if (!stackTrace[num.intValue() + offset].equals(stackTrace[index + offset])) {
                        matched = false;
                        break;
                    }
                }
            }
            if (matched) {
                int cycleLength = index - num.intValue();
                // A run keeps the first occurrence plus up to nine copies. Example: A,B repeated
                // 20 times gives 40 frames; A and B are added one by one, then matches at index 2,
                // 4, up to 18 copy two frames each until repeatCount reaches 10, leaving 20
                // frames, and the later cycles are skipped.
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, trimmed, trimmedLength, cycleLength);
                    trimmedLength += cycleLength;
                    repeatCount++;
                }
                // Jumps past the whole cycle whether or not it was copied; the loop's increment
                // then lands on the first frame after it.
                next = index + cycleLength - 1;
            } else {
                trimmed[trimmedLength] = stackTrace[index];
                trimmedLength++;
                // Any unmatched frame ends the run, so a later cycle starts with a fresh allowance
                // of ten.
                repeatCount = 1;
            }
            // Only the frame at the current index is recorded; frames inside a skipped cycle keep
            // their older indices.
            hashMap.put(stackTraceElement, Integer.valueOf(index));
            index = next + 1;
        }
        StackTraceElement[] result = new StackTraceElement[trimmedLength];
        System.arraycopy(trimmed, 0, result, 0, trimmedLength);
        // When nothing was dropped the input array itself is returned, not a copy.
        return trimmedLength < stackTrace.length ? result : stackTrace;
    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Both OkHttp callbacks are empty, so the outcome of a call made with this handler is
     * discarded.
     */
    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {

    }

    @Override
    public AlertEvent toAlertEvent(alert rawAlert) {
        // Each branch casts the native alert to the type chosen by alertType and wraps it in
        // ErrorAlertWrapper, ScrapeAlertEvent, PeerAlertEvent or DhtEvent; values 5 to 23 have
        // their own branch and any other value, including the 0 that ArcShape passes, falls to the
        // socks5 default.
        switch (alertType) {
            case 5: {
                // The cast gives null when the native alert is not of the requested type. The event is
                // then built around a null alert.
                performance_alert performanceAlert = alert.cast_to_performance_alert(rawAlert);
                return new ErrorAlertWrapper(performanceAlert);
            }
            case 6: {
                scrape_failed_alert scrapeAlert = alert.cast_to_scrape_failed_alert(rawAlert);
                return new ScrapeAlertEvent(scrapeAlert);
            }
            // Types 7 and 16 produce no event: after AlertCastFailure.raise, throw null ends the
            // branch abruptly, raising a NullPointerException if raise returns.
            case 7:
                AlertCastFailure.raise(rawAlert);
                throw null;
            case 8: {
                peer_connect_alert peerConnectAlert = alert.cast_to_peer_connect_alert(rawAlert);
                return new PeerAlertEvent(peerConnectAlert);
            }
            case 9: {
                request_dropped_alert requestDroppedAlert = alert.cast_to_request_dropped_alert(rawAlert);
                return new PeerAlertEvent(requestDroppedAlert);
            }
            case 10: {
                unwanted_block_alert unwantedBlockAlert = alert.cast_to_unwanted_block_alert(rawAlert);
                return new PeerAlertEvent(unwantedBlockAlert);
            }
            case 11: {
                save_resume_data_alert resumeAlert = alert.cast_to_save_resume_data_alert(rawAlert);
                return new ErrorAlertWrapper(resumeAlert);
            }
            case 12: {
                torrent_checked_alert checkedAlert = alert.cast_to_torrent_checked_alert(rawAlert);
                return new ErrorAlertWrapper(checkedAlert);
            }
            case 13: {
                udp_error_alert udpErrorAlert = alert.cast_to_udp_error_alert(rawAlert);
                return new DhtEvent(udpErrorAlert);
            }
            case 14: {
                portmap_error_alert portmapErrorAlert = alert.cast_to_portmap_error_alert(rawAlert);
                return new DhtEvent(portmapErrorAlert);
            }
            case 15: {
                dht_announce_alert dhtAnnounceAlert = alert.cast_to_dht_announce_alert(rawAlert);
                return new DhtEvent(dhtAnnounceAlert);
            }
            case 16:
                AlertCastFailure.raise(rawAlert);
                throw null;
            case 17: {
                torrent_error_alert torrentErrorAlert = alert.cast_to_torrent_error_alert(rawAlert);
                return new ErrorAlertWrapper(torrentErrorAlert);
            }
            case 18: {
                read_piece_alert readPieceAlert = alert.cast_to_read_piece_alert(rawAlert);
                return new ErrorAlertWrapper(readPieceAlert);
            }
            case 19: {
                dht_error_alert dhtErrorAlert = alert.cast_to_dht_error_alert(rawAlert);
                return new DhtEvent(dhtErrorAlert);
            }
            case 20: {
                dht_outgoing_get_peers_alert outgoingGetPeersAlert = alert.cast_to_dht_outgoing_get_peers_alert(rawAlert);
                return new DhtEvent(outgoingGetPeersAlert);
            }
            case 21: {
                lsd_error_alert lsdErrorAlert = alert.cast_to_lsd_error_alert(rawAlert);
                return new DhtEvent(lsdErrorAlert);
            }
            case 22: {
                dht_get_peers_reply_alert getPeersReplyAlert = alert.cast_to_dht_get_peers_reply_alert(rawAlert);
                return new DhtEvent(getPeersReplyAlert);
            }
            case 23: {
                dht_live_nodes_alert liveNodesAlert = alert.cast_to_dht_live_nodes_alert(rawAlert);
                return new DhtEvent(liveNodesAlert);
            }
            default: {
                socks5_alert socks5Alert = alert.cast_to_socks5_alert(rawAlert);
                return new DhtEvent(socks5Alert);
            }
        }
    }
}
