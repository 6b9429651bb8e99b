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

/**
 * One instance serves every implemented interface. alertType is read only by toAlertEvent; the
 * other methods ignore it.
 */
public class MultiHandler implements RemoteCall, AlertListener, CodecFactory, ProgressListener, AlertCaster, Callback, StatusListener {
    public final int alertType;
    public MultiHandler(int alertType) {
        this.alertType = alertType;
    }

    /**
     * Each codec is created inside its own named trace section, so traces show which codec name
     * was slow to create.
     */
    public static MediaCodec createCodec(DecoderConfig config) throws IOException {
        String name = config.codecInfo.name;
        AppLog.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        AppLog.endSection();
        return codec;
    }

    /**
     * The task is completed with a null result only after the remote call returns. If that call
     * throws RemoteException, the exception propagates and the task is never completed here.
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
     * For codes 6, 7 and 8, the serializable must be a Throwable, or the cast below throws
     * ClassCastException. Other codes ignore it.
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
            case 9:
            // Code 9 and every unknown code share the default branch and log an empty message.
            // Cases 10 and 11 after it still match normally.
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
        // Only these codes carry an exception, so only they are logged at error level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * The bundle is ignored; this only emits a debug line.
     */
    @Override
    public void logFirebaseSkip(Bundle bundle) {
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Returns true only for ArcShape and its subclasses. Every other instance uses the
     * straight-edge drawEdge.
     */
    public boolean isArcShape() {
        if (this instanceof ArcShape) {
            return true;
        }
        return false;
    }

    /**
     * Base edge is a straight line from the current point to (length, 0). center and progress are
     * unused.
     */
    public void drawEdge(float length, float center, float progress, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

    /**
     * If create, configure or start fails, the partly set up codec is released before the same
     * exception is rethrown, so a failed open never keeps a codec alive.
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
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    // Collapses repeated cycles of frames, keeping only the first few repetitions.
    @Override
    public StackTraceElement[] dedupeStackTrace(StackTraceElement[] stackTrace) {
        // Maps each frame to the index of its latest occurrence. A repeat of a frame gives the
        // candidate cycle length, index minus the earlier index.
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
            // The bound check keeps the comparison window inside the array. A cycle counts only
            // when the whole earlier run equals the run starting here.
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
                // The first occurrence is copied frame by frame with repeatCount 1, so this keeps
                // 10 occurrences in total. Example: a 2-frame cycle repeated 50 times (100 frames)
                // trims to 20 frames.
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, trimmed, trimmedLength, cycleLength);
                    trimmedLength += cycleLength;
                    repeatCount++;
                }
                // Skips the rest of the matched cycle whether or not it was copied. The trailing
                // index + 1 then moves to the frame after it.
                next = index + cycleLength - 1;
            } else {
                trimmed[trimmedLength] = stackTrace[index];
                trimmedLength++;
                // Any frame outside a cycle restarts the repetition count.
                repeatCount = 1;
            }
            // Only the cycle's first frame is recorded. The other frames keep their earlier
            // indices.
            hashMap.put(stackTraceElement, Integer.valueOf(index));
            index = next + 1;
        }
        StackTraceElement[] result = new StackTraceElement[trimmedLength];
        System.arraycopy(trimmed, 0, result, 0, trimmedLength);
        // Returns the input array itself when nothing was removed, including for an empty trace. A
        // null trace throws NullPointerException.
        return trimmedLength < stackTrace.length ? result : stackTrace;
    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {

    }

    @Override
    public AlertEvent toAlertEvent(alert rawAlert) {
        switch (alertType) {
            case 5: {
                // A zero pointer means the native alert is not of the requested type. The event is
                // then built around a null alert.
                long performanceCast = libtorrent_jni.alert_cast_to_performance_alert(rawAlert.swigCPtr, rawAlert);
                performance_alert performanceAlert = null;
                if (performanceCast != 0) {
                    // With false, the SWIG wrapper does not own, and will not delete, the native
                    // alert. Its pointer is then replaced by the downcast pointer.
                    performanceAlert = new performance_alert(libtorrent_jni.performance_alert_SWIGUpcast(performanceCast), false);
                    performanceAlert.swigCPtr = performanceCast;
                }
                return new ErrorAlertWrapper(performanceAlert);
            }
            case 6: {
                long cast = libtorrent_jni.alert_cast_to_scrape_failed_alert(rawAlert.swigCPtr, rawAlert);
                scrape_failed_alert scrapeAlert = null;
                if (cast != 0) {
                    scrapeAlert = new scrape_failed_alert(libtorrent_jni.scrape_failed_alert_SWIGUpcast(cast));
                    scrapeAlert.swigCPtr = cast;
                }
                return new ScrapeAlertEvent(scrapeAlert);
            }
            // This type has no conversion. If raise ever returns, throw null still ends the method
            // with a NullPointerException.
            case 7:
                AlertCastFailure.raise(rawAlert);
                throw null;
            // Cases 8 to 10 are peer alerts. Cases 5, 11, 12, 17 and 18 use ErrorAlertWrapper.
            // Cases 13 to 15 and 19 to 23 use DhtEvent.
            case 8: {
                long cast2 = libtorrent_jni.alert_cast_to_peer_connect_alert(rawAlert.swigCPtr, rawAlert);
                peer_connect_alert peerConnectAlert = null;
                if (cast2 != 0) {
                    peerConnectAlert = new peer_connect_alert(libtorrent_jni.peer_connect_alert_SWIGUpcast(cast2), false);
                    peerConnectAlert.swigCPtr = cast2;
                }
                return new PeerAlertEvent(peerConnectAlert);
            }
            case 9: {
                long cast3 = libtorrent_jni.alert_cast_to_request_dropped_alert(rawAlert.swigCPtr, rawAlert);
                request_dropped_alert requestDroppedAlert = null;
                if (cast3 != 0) {
                    requestDroppedAlert = new request_dropped_alert(libtorrent_jni.request_dropped_alert_SWIGUpcast(cast3), false);
                    requestDroppedAlert.swigCPtr = cast3;
                }
                return new PeerAlertEvent(requestDroppedAlert);
            }
            case 10: {
                long cast4 = libtorrent_jni.alert_cast_to_unwanted_block_alert(rawAlert.swigCPtr, rawAlert);
                unwanted_block_alert unwantedBlockAlert = null;
                if (cast4 != 0) {
                    unwantedBlockAlert = new unwanted_block_alert(libtorrent_jni.unwanted_block_alert_SWIGUpcast(cast4), false);
                    unwantedBlockAlert.swigCPtr = cast4;
                }
                return new PeerAlertEvent(unwantedBlockAlert);
            }
            case 11: {
                long resumeCast = libtorrent_jni.alert_cast_to_save_resume_data_alert(rawAlert.swigCPtr, rawAlert);
                save_resume_data_alert resumeAlert = null;
                if (resumeCast != 0) {
                    resumeAlert = new save_resume_data_alert(libtorrent_jni.save_resume_data_alert_SWIGUpcast(resumeCast), false);
                    resumeAlert.swigCPtr = resumeCast;
                }
                return new ErrorAlertWrapper(resumeAlert);
            }
            case 12: {
                long checkedCast = libtorrent_jni.alert_cast_to_torrent_checked_alert(rawAlert.swigCPtr, rawAlert);
                torrent_checked_alert checkedAlert = null;
                if (checkedCast != 0) {
                    checkedAlert = new torrent_checked_alert(libtorrent_jni.torrent_checked_alert_SWIGUpcast(checkedCast), false);
                    checkedAlert.swigCPtr = checkedCast;
                }
                return new ErrorAlertWrapper(checkedAlert);
            }
            case 13: {
                long cast5 = libtorrent_jni.alert_cast_to_udp_error_alert(rawAlert.swigCPtr, rawAlert);
                udp_error_alert udpErrorAlert = null;
                if (cast5 != 0) {
                    udpErrorAlert = new udp_error_alert(libtorrent_jni.udp_error_alert_SWIGUpcast(cast5), false);
                    udpErrorAlert.swigCPtr = cast5;
                }
                return new DhtEvent(udpErrorAlert);
            }
            case 14: {
                long cast6 = libtorrent_jni.alert_cast_to_portmap_error_alert(rawAlert.swigCPtr, rawAlert);
                portmap_error_alert portmapErrorAlert = null;
                if (cast6 != 0) {
                    portmapErrorAlert = new portmap_error_alert(libtorrent_jni.portmap_error_alert_SWIGUpcast(cast6), false);
                    portmapErrorAlert.swigCPtr = cast6;
                }
                return new DhtEvent(portmapErrorAlert);
            }
            case 15: {
                long cast7 = libtorrent_jni.alert_cast_to_dht_announce_alert(rawAlert.swigCPtr, rawAlert);
                dht_announce_alert dhtAnnounceAlert = null;
                if (cast7 != 0) {
                    dhtAnnounceAlert = new dht_announce_alert(libtorrent_jni.dht_announce_alert_SWIGUpcast(cast7), false);
                    dhtAnnounceAlert.swigCPtr = cast7;
                }
                return new DhtEvent(dhtAnnounceAlert);
            }
            case 16:
                AlertCastFailure.raise(rawAlert);
                throw null;
            case 17: {
                long errorCast = libtorrent_jni.alert_cast_to_torrent_error_alert(rawAlert.swigCPtr, rawAlert);
                torrent_error_alert torrentErrorAlert = null;
                if (errorCast != 0) {
                    torrentErrorAlert = new torrent_error_alert(libtorrent_jni.torrent_error_alert_SWIGUpcast(errorCast), false);
                    torrentErrorAlert.swigCPtr = errorCast;
                }
                return new ErrorAlertWrapper(torrentErrorAlert);
            }
            case 18: {
                long pieceCast = libtorrent_jni.alert_cast_to_read_piece_alert(rawAlert.swigCPtr, rawAlert);
                read_piece_alert readPieceAlert = null;
                if (pieceCast != 0) {
                    readPieceAlert = new read_piece_alert(libtorrent_jni.read_piece_alert_SWIGUpcast(pieceCast), false);
                    readPieceAlert.swigCPtr = pieceCast;
                }
                return new ErrorAlertWrapper(readPieceAlert);
            }
            case 19: {
                long cast8 = libtorrent_jni.alert_cast_to_dht_error_alert(rawAlert.swigCPtr, rawAlert);
                dht_error_alert dhtErrorAlert = null;
                if (cast8 != 0) {
                    dhtErrorAlert = new dht_error_alert(libtorrent_jni.dht_error_alert_SWIGUpcast(cast8), false);
                    dhtErrorAlert.swigCPtr = cast8;
                }
                return new DhtEvent(dhtErrorAlert);
            }
            case 20: {
                long cast9 = libtorrent_jni.alert_cast_to_dht_outgoing_get_peers_alert(rawAlert.swigCPtr, rawAlert);
                dht_outgoing_get_peers_alert outgoingGetPeersAlert = null;
                if (cast9 != 0) {
                    outgoingGetPeersAlert = new dht_outgoing_get_peers_alert(libtorrent_jni.dht_outgoing_get_peers_alert_SWIGUpcast(cast9), false);
                    outgoingGetPeersAlert.swigCPtr = cast9;
                }
                return new DhtEvent(outgoingGetPeersAlert);
            }
            case 21: {
                long cast10 = libtorrent_jni.alert_cast_to_lsd_error_alert(rawAlert.swigCPtr, rawAlert);
                lsd_error_alert lsdErrorAlert = null;
                if (cast10 != 0) {
                    lsdErrorAlert = new lsd_error_alert(libtorrent_jni.lsd_error_alert_SWIGUpcast(cast10), false);
                    lsdErrorAlert.swigCPtr = cast10;
                }
                return new DhtEvent(lsdErrorAlert);
            }
            case 22: {
                long cast11 = libtorrent_jni.alert_cast_to_dht_get_peers_reply_alert(rawAlert.swigCPtr, rawAlert);
                dht_get_peers_reply_alert getPeersReplyAlert = null;
                if (cast11 != 0) {
                    getPeersReplyAlert = new dht_get_peers_reply_alert(libtorrent_jni.dht_get_peers_reply_alert_SWIGUpcast(cast11), false);
                    getPeersReplyAlert.swigCPtr = cast11;
                }
                return new DhtEvent(getPeersReplyAlert);
            }
            case 23: {
                long cast12 = libtorrent_jni.alert_cast_to_dht_live_nodes_alert(rawAlert.swigCPtr, rawAlert);
                dht_live_nodes_alert liveNodesAlert = null;
                if (cast12 != 0) {
                    liveNodesAlert = new dht_live_nodes_alert(libtorrent_jni.dht_live_nodes_alert_SWIGUpcast(cast12), false);
                    liveNodesAlert.swigCPtr = cast12;
                }
                return new DhtEvent(liveNodesAlert);
            }
            // Every alertType outside 5 to 23, including 0 as passed by ArcShape, is treated as a
            // socks5 alert.
            default: {
                long cast13 = libtorrent_jni.alert_cast_to_socks5_alert(rawAlert.swigCPtr, rawAlert);
                socks5_alert socks5Alert = null;
                if (cast13 != 0) {
                    socks5Alert = new socks5_alert(libtorrent_jni.socks5_alert_SWIGUpcast(cast13), false);
                    socks5Alert.swigCPtr = cast13;
                }
                return new DhtEvent(socks5Alert);
            }
        }
    }
}
