// Stands in for ExoPlayer RTSP's client (renamed): the session state its message handling reads and sets.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

import common.IndexedPair;

public class RtspClient {
    public Uri uri;
    public RtspParser.UserInfo userInfo;
    public RtspParser.AuthInfo authInfo;
    public boolean authRequested;
    // -1 idle, 0 init, 1 ready, 2 playing
    public int state = -1;
    public String sessionId;
    public final String userAgent;
    public final SessionListener sessionListener;
    // index: the next CSeq to send; second: this client
    public final IndexedPair requestSender;
    public final MessageChannel messageChannel;
    public final MessageSender sender;
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();

    public RtspClient(Uri uri, String userAgent, SessionListener sessionListener, MessageChannel messageChannel) {
        this.uri = RtspParser.removeUserInfo(uri);
        this.userInfo = RtspParser.parseUserInfo(uri);
        this.userAgent = userAgent;
        this.sessionListener = sessionListener;
        this.messageChannel = messageChannel;
        this.requestSender = new IndexedPair(0, null, this);
        this.sender = new MessageSender(this);
    }

    /** Hears the session's failures. */
    public interface SessionListener {
        void onRequestFailed(String message, Throwable cause);
    }

    public static SparseArray<RtspRequest> pendingRequests(RtspClient client) {
        return client.pendingRequests;
    }

    public static Uri sessionUri(RtspClient client) {
        return client.uri;
    }

    public static MessageSender sender(RtspClient client) {
        return client.sender;
    }

    public static void dispatchError(RtspClient client, Throwable error) {
        client.sessionListener.onRequestFailed(error.getMessage(), error);
    }
}
