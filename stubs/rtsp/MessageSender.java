// Stands in for ExoPlayer RTSP's two senders (renamed, merged): the client's request sender and the channel's writer.
package rtsp;

import android.net.Uri;

import com.google.common.collect.F_2;
import com.google.common.collect.ListMultimapView;

import java.io.OutputStream;
import java.util.Iterator;

import support.DataHolder;

public class MessageSender {
    // writer: where the channel's messages go
    public OutputStream outputStream;
    public MessageChannel channel;
    // request sender: the client whose requests it sends, and the last one sent
    public final RtspClient client;
    public RtspRequest lastRequest;

    public MessageSender(OutputStream outputStream, MessageChannel channel) {
        this.outputStream = outputStream;
        this.channel = channel;
        this.client = null;
    }

    public MessageSender(RtspClient client) {
        this.client = client;
    }

    /** Sends a request with the next CSeq, the session and, once asked for, credentials. */
    public void send(RtspRequest request) {
        int cseq = client.requestSender.index;
        client.requestSender.index = cseq + 1;
        DataHolder builder = new DataHolder(cseq, client.userAgent, client.sessionId);
        ListMultimapView extra = request.headers.asMultimap();
        for (Iterator<String> names = extra.c().g_4(); names.hasNext(); ) {
            String name = names.next();
            if (!name.equals("CSeq") && !name.equals("Session") && !name.equals("User-Agent")
                && !name.equals("Authorization")) {
                for (Object value : extra.d(name)) {
                    builder.add(name, (String) value);
                }
            }
        }
        if (client.authInfo != null && client.userInfo != null) {
            builder.add("Authorization", client.authInfo.authorization(client.userInfo, request.uri, request.method));
        }
        RtspRequest sent = new RtspRequest(request.uri, request.method, builder.toHeaders(), request.body);
        client.pendingRequests.put(cseq, sent);
        lastRequest = request;
        F_2<String> lines = new F_2<>();
        lines.c(RtspParser.toMethodString(request.method) + " " + request.uri + " RTSP/1.0");
        ListMultimapView headers = sent.headers.asMultimap();
        for (Iterator<String> names = headers.c().g_4(); names.hasNext(); ) {
            String name = names.next();
            for (Object value : headers.d(name)) {
                lines.c(name + ": " + value);
            }
        }
        lines.c("");
        lines.c(request.body);
        client.messageChannel.send(lines.g());
    }

    /** Sends the last request again (after credentials were asked for). */
    public void retryLast() {
        if (lastRequest != null) {
            send(lastRequest);
        }
    }

    /** After a redirect: starts over with OPTIONS at the new address. */
    public void reconnect(Uri uri, String sessionId) {
        client.sessionId = sessionId;
        send(new RtspRequest(uri, 4, new DataHolder(22).toHeaders(), ""));
    }
}
