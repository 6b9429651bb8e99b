/*
 * Acts as one object behind many unrelated interfaces: codec lookups, version comparison, parcel
 * writing, stack trace trimming, stream parsing and libtorrent alert wrapping. Most methods return
 * fixed values or are empty callbacks. The final type field, set once by the constructor, is read
 * only by toAlertWrapper, where it selects the alert cast and the wrapper class. No other method
 * shares state, so calls can come in any order.
 */
package app.core;

import codec.CodecListProvider;

import alerts.AlertCaster;
import alerts.AlertEvent;
import alerts.AlertCastFailure;
import alerts.DhtEvent;
import alerts.ErrorAlertWrapper;
import alerts.ListenAlertWrapper;
import alerts.LiveTvResponseListener;
import alerts.PeerAlertEvent;
import alerts.ScrapeAlertEvent;

import progress.ProgressListener;
import results.CompareResult;
import app.ads.PaymentListener;
import seekers.Seeker;
import status.StatusListener;
import timing.TimeoutValue;
import modules.Checker;
import modules.VersionContext;
import parcel.ParcelUtils;
import parcel.ColorIds;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Parcel;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;

import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.alerts_dropped_alert;
import org.libtorrent4j.swig.block_downloading_alert;
import org.libtorrent4j.swig.dht_pkt_alert;
import org.libtorrent4j.swig.hash_failed_alert;
import org.libtorrent4j.swig.i2p_alert;
import org.libtorrent4j.swig.listen_succeeded_alert;
import org.libtorrent4j.swig.metadata_received_alert;
import org.libtorrent4j.swig.peer_blocked_alert;
import org.libtorrent4j.swig.peer_error_alert;
import org.libtorrent4j.swig.peer_log_alert;
import org.libtorrent4j.swig.piece_finished_alert;
import org.libtorrent4j.swig.scrape_reply_alert;
import org.libtorrent4j.swig.session_error_alert;
import org.libtorrent4j.swig.state_update_alert;
import org.libtorrent4j.swig.torrent_delete_failed_alert;
import org.libtorrent4j.swig.torrent_removed_alert;
import org.libtorrent4j.swig.torrent_resumed_alert;

import loading.ResponseParser;
import loading.TreatmentFactory;

import util.Util2;

import extractor.DecodeState;
import extractor.MediaInput;

public final class AlertCastFactory implements Seeker, CodecListProvider, ProgressListener, PaymentListener, AlertCaster, ColorIds, StatusListener, ResponseParser, Checker {
    public static AlertCastFactory instance;

    // Selects which alert type toAlertWrapper casts to.
    public final int type;

    /**
     * Because type is final, an instance keeps the same alert mapping for its whole life, and a
     * different mapping needs a new instance.
     */
    public AlertCastFactory(int type) {
        this.type = type;
    }

    @Override
    public boolean isSecureAvcPlayback(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The literals come first, so a null argument gives false instead of throwing. The
        // capabilities argument is ignored, and only this exact pair of strings returns true.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public long readPosition(MediaInput input) {
        // Returns -1 on every call and never touches the input.
        return -1L;
    }

    @Override
    public boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports no codec as supported, whatever the arguments are.
        return false;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Delegates to the platform codec list, which getCodecCount sizes, so valid indexes run
        // from 0 to that count minus one.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public CompareResult checkVersionRange(Context context, String str, VersionContext versionContext) {
        CompareResult compareResult = new CompareResult();
        // The local version is read first because its value decides the flag passed to the remote
        // lookup: true only when the local version is 0.
        int version = versionContext.getLocalVersion(context, str);
        compareResult.localVersion = version;
        if (version != 0) {
            version = versionContext.getRemoteVersion(context, str, false);
            compareResult.remoteVersion = version;
        } else {
            version = versionContext.getRemoteVersion(context, str, true);
            compareResult.remoteVersion = version;
        }
        int local = compareResult.localVersion;
        boolean bothZero = local == 0 && version == 0;
        // Selection is 1 only when the remote version is strictly greater. For example, local 3
        // and remote 5 give 1, local 5 and remote 5 give -1, and local 0 and remote 2 give 1.
        int selection = local >= version ? -1 : 1;
        // Both versions being 0 overrides the -1 that the comparison above would give, so
        // selection becomes 0.
        if (bothZero) {
            selection = 0;
        }
        compareResult.selection = selection;
        return compareResult;
    }

    @Override
    public void writeSparseArray(Object value, Parcel parcel) {
        // A value that is not a SparseArray fails here with a ClassCastException, while a null
        // value passes the cast and reaches the null branch.
        SparseArray sparseArray = (SparseArray) value;
        if (sparseArray == null) {
            // -1 marks a null array, so a reader can tell it apart from an empty array, which
            // writes a size of 0 and no entries.
            parcel.writeInt(-1);
            return;
        }
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            // Each entry is written as its key followed by its value, in index order, so a reader
            // must consume them in the same pairs after reading the size.
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeParcelable(ParcelUtils.toParcelable(sparseArray.valueAt(index)), 0);
        }
    }

    @Override
    public DecodeState createDefaultTimeout() {
        // Each call builds a new TimeoutValue holding the same fixed constant.
        return new TimeoutValue(-9223372036854775807L);
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Arrays of up to 1024 frames come back as the same array object, not a copy.
        if (elements.length <= 1024) {
            return elements;
        }
        // Keep the first and the last 512 frames.
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        // For 3000 frames, indexes 0 to 511 fill the front half and indexes 2488 to 2999 fill the
        // back half, so the middle 1976 frames are dropped.
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /**
     * This callback and the progress and payment callbacks below ignore their arguments and have
     * no effect.
     */
    @Override
    public void onEvent(int code, Serializable serializable) {
    }

    @Override
    public void onProgress(long progress) {
    }

    @Override
    public void onPaymentFailed(String str, String str2) {
    }

    @Override
    public void onPaymentPending(String str, String str2) {
    }

    @Override
    public void onPaymentSuccessful(String str) {
    }

    /**
     * Always reports not ready.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Object readTextFromStream(Uri uri, TreatmentFactory stream) throws IOException {
        // Only the first line is read and parsed, and the uri argument is unused. An empty stream
        // makes readLine return null, which is then passed to parseLine.
        return Util2.parseLine(new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public AlertEvent toAlertWrapper(alert source) {
        // Several type values share one wrapper class. For example, ErrorAlertWrapper serves types
        // 7, 11, 12, 13, 15 and 16, so the wrapper class alone does not show which alert was cast.
        switch (this.type) {
            case 6: {
                // Each cast returns null when the alert is not of the requested type. The wrapper is
                // then null and the event is built around null rather than failing. Every case
                // below follows this pattern.
                scrape_reply_alert scrapeReply = alert.cast_to_scrape_reply_alert(source);
                return new ScrapeAlertEvent(scrapeReply);
            }
            case 7: {
                hash_failed_alert hashFailed = alert.cast_to_hash_failed_alert(source);
                return new ErrorAlertWrapper(hashFailed);
            }
            case 8: {
                peer_error_alert peerError = alert.cast_to_peer_error_alert(source);
                return new PeerAlertEvent(peerError);
            }
            case 9: {
                piece_finished_alert pieceFinished = alert.cast_to_piece_finished_alert(source);
                return new LiveTvResponseListener(pieceFinished);
            }
            case 10: {
                block_downloading_alert blockDownloading = alert.cast_to_block_downloading_alert(source);
                return new PeerAlertEvent(blockDownloading);
            }
            case 11: {
                torrent_delete_failed_alert deleteFailed = alert.cast_to_torrent_delete_failed_alert(source);
                return new ErrorAlertWrapper(deleteFailed);
            }
            case 12: {
                torrent_resumed_alert torrentResumed = alert.cast_to_torrent_resumed_alert(source);
                return new ErrorAlertWrapper(torrentResumed);
            }
            case 13: {
                metadata_received_alert metadataReceived = alert.cast_to_metadata_received_alert(source);
                return new ErrorAlertWrapper(metadataReceived);
            }
            case 14: {
                listen_succeeded_alert listenSucceeded = alert.cast_to_listen_succeeded_alert(source);
                return new ListenAlertWrapper(listenSucceeded);
            }
            case 15: {
                peer_blocked_alert peerBlocked = alert.cast_to_peer_blocked_alert(source);
                return new ErrorAlertWrapper(peerBlocked);
            }
            case 16: {
                torrent_removed_alert torrentRemoved = alert.cast_to_torrent_removed_alert(source);
                return new ErrorAlertWrapper(torrentRemoved);
            }
            case 17:
                // Types 17 and 19 give no wrapper: the alert goes to AlertCastFailure.fail, and if
                // that returns, throw null raises a NullPointerException.
                AlertCastFailure.fail(source);
                throw null;
            case 18: {
                state_update_alert stateUpdate = alert.cast_to_state_update_alert(source);
                return new DhtEvent(stateUpdate);
            }
            case 19:
                AlertCastFailure.fail(source);
                throw null;
            case 20: {
                i2p_alert i2pAlert = alert.cast_to_i2p_alert(source);
                return new DhtEvent(i2pAlert);
            }
            case 21: {
                peer_log_alert peerLog = alert.cast_to_peer_log_alert(source);
                return new PeerAlertEvent(peerLog);
            }
            case 22: {
                dht_pkt_alert dhtPacket = alert.cast_to_dht_pkt_alert(source);
                return new DhtEvent(dhtPacket);
            }
            case 23: {
                session_error_alert sessionError = alert.cast_to_session_error_alert(source);
                return new DhtEvent(sessionError);
            }
            default: {
                // Every type not listed above, including values below 6 and above 23, falls
                // through to the dropped-alerts cast.
                alerts_dropped_alert alertsDropped = alert.cast_to_alerts_dropped_alert(source);
                return new DhtEvent(alertsDropped);
            }
        }
    }

    /**
     * The reset callback holds no state to clear and does nothing.
     */
    @Override
    public void onReset() {
    }
}
