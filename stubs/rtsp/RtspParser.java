// Stands in for ExoPlayer RTSP's message helpers (renamed): start lines, methods and the Public, Session and auth headers.
package rtsp;

import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.J_2;
import com.google.common.collect.f0_2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RtspParser {
    public static final String LINE_SEPARATOR = "\r\n";
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (\\S+) RTSP/1\\.0");
    // method codes 1..12
    private static final String[] METHODS = {
        null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT",
        "SETUP", "SET_PARAMETER", "TEARDOWN"
    };
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public static String toMethodString(int method) {
        if (method <= 0 || method >= METHODS.length) {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Unknown method " + name);
    }

    /** The comma-separated methods of a Public header; none when the header is absent. */
    public static f0_2 parsePublicHeader(String header) {
        if (header == null) {
            return J_2.n();
        }
        List<Integer> methods = new ArrayList<>();
        for (String name : header.split(",")) {
            methods.add(parseMethod(name.trim()));
        }
        return J_2.k(methods);
    }

    /** "id;timeout=60": the session id and its timeout (60 s when not given). */
    public static SessionHeader parseSessionHeader(String header) throws ParserException {
        String[] parts = header.split(";");
        long timeoutMs = 60_000;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("timeout=")) {
                try {
                    timeoutMs = Long.parseLong(part.substring(8).trim()) * 1000;
                } catch (NumberFormatException e) {
                    throw ParserException.createForMalformedManifest(header, e);
                }
            }
        }
        return new SessionHeader(parts[0].trim(), timeoutMs);
    }

    /** A WWW-Authenticate header: Basic or Digest with its quoted parameters. */
    public static AuthInfo parseAuthHeader(String header) throws ParserException {
        String trimmed = header.trim();
        int scheme;
        // Scheme names match here in any case, and the quoted parameters in any order, with realm
        // optional for Basic; ExoPlayer's parser holds the header to a fixed pattern that starts
        // with realm.
        if (trimmed.regionMatches(true, 0, "Basic", 0, 5)) {
            scheme = AuthInfo.BASIC;
        } else if (trimmed.regionMatches(true, 0, "Digest", 0, 6)) {
            scheme = AuthInfo.DIGEST;
        } else {
            throw ParserException.createForMalformedManifest("Invalid WWW-Authenticate header " + header, null);
        }
        AuthInfo info = new AuthInfo(scheme);
        Matcher matcher = AUTH_PARAM.matcher(trimmed);
        while (matcher.find()) {
            String name = matcher.group(1);
            if (name.equals("realm")) {
                info.realm = matcher.group(2);
            } else if (name.equals("nonce")) {
                info.nonce = matcher.group(2);
            } else if (name.equals("opaque")) {
                info.opaque = matcher.group(2);
            }
        }
        if (scheme == AuthInfo.DIGEST && (info.realm == null || info.nonce == null)) {
            throw ParserException.createForMalformedManifest("Invalid WWW-Authenticate header " + header, null);
        }
        return info;
    }

    /** The URI without its user:password part. */
    public static Uri removeUserInfo(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        return uri.buildUpon().encodedAuthority(authority).build();
    }

    /** The user:password part of the URI, or null. */
    public static UserInfo parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new UserInfo(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    public static final class SessionHeader {
        public final String sessionId;
        public final long timeoutMs;

        public SessionHeader(String sessionId, long timeoutMs) {
            this.sessionId = sessionId;
            this.timeoutMs = timeoutMs;
        }
    }

    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    public static final class AuthInfo {
        public static final int BASIC = 1;
        public static final int DIGEST = 2;

        public final int scheme;
        public String realm;
        public String nonce;
        public String opaque;

        public AuthInfo(int scheme) {
            this.scheme = scheme;
        }

        /** The Authorization header value for a request (RFC 2617). */
        public String authorization(UserInfo user, Uri uri, int method) {
            if (scheme == BASIC) {
                byte[] pair = (user.username + ":" + user.password).getBytes(StandardCharsets.UTF_8);
                return "Basic " + Base64.encodeToString(pair, Base64.NO_WRAP);
            }
            String ha1 = md5(user.username + ":" + realm + ":" + user.password);
            String ha2 = md5(toMethodString(method) + ":" + uri);
            String response = md5(ha1 + ":" + nonce + ":" + ha2);
            String header = "Digest username=\"" + user.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
            return opaque == null ? header : header + ", opaque=\"" + opaque + "\"";
        }

        private static String md5(String text) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
