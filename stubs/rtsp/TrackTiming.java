// Stands in for ExoPlayer RTSP's track timing (renamed): one RTP-Info entry of a PLAY response.
package rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.J_2;
import com.google.common.collect.f0_2;

import java.util.ArrayList;
import java.util.List;

public final class TrackTiming {
    public static final long UNSET = -1;

    public final Uri uri;
    public final long sequenceNumber;
    public final long rtpTimestamp;

    public TrackTiming(Uri uri, long sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }

    /** "url=trackID=1;seq=4;rtptime=9000, url=...": url is needed, seq and rtptime may be left out. */
    public static f0_2 parseTrackTimings(Uri sessionUri, String rtpInfo) throws ParserException {
        List<TrackTiming> timings = new ArrayList<>();
        for (String entry : rtpInfo.split(",")) {
            Uri uri = null;
            long seq = UNSET;
            // An absent rtptime stays -1 here; ExoPlayer marks it with C.TIME_UNSET.
            long rtpTime = UNSET;
            try {
                for (String param : entry.split(";")) {
                    int eq = param.indexOf('=');
                    if (eq < 0) {
                        throw ParserException.createForMalformedManifest("Invalid RTP-Info: " + rtpInfo, null);
                    }
                    String name = param.substring(0, eq).trim();
                    String value = param.substring(eq + 1).trim();
                    if (name.equals("url")) {
                        uri = resolve(sessionUri, value);
                    } else if (name.equals("seq")) {
                        seq = Long.parseLong(value);
                    } else if (name.equals("rtptime")) {
                        rtpTime = Long.parseLong(value);
                    }
                }
            } catch (NumberFormatException e) {
                throw ParserException.createForMalformedManifest("Invalid RTP-Info: " + rtpInfo, e);
            }
            if (uri == null) {
                throw ParserException.createForMalformedManifest("RTP-Info entry without url: " + entry, null);
            }
            timings.add(new TrackTiming(uri, seq, rtpTime));
        }
        return J_2.k(timings);
    }

    // a track URL may be given relative to the session URI
    private static Uri resolve(Uri sessionUri, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() != null) {
            return uri;
        }
        String base = sessionUri.toString();
        if (url.startsWith("/")) {
            return sessionUri.buildUpon().encodedPath(url).build();
        }
        return Uri.parse(base.endsWith("/") ? base + url : base + "/" + url);
    }
}
