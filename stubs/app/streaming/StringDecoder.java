// Stands in for the torrent stream server's DLNA file profile (not served): headers sent per file type.
package app.streaming;

import java.util.HashMap;

public final class StringDecoder {
    public final String contentFeatures;
    public final String transferMode;
    public final Object responseOption;

    public StringDecoder(String contentFeatures, String transferMode, Object responseOption) {
        this.contentFeatures = contentFeatures;
        this.transferMode = transferMode;
        this.responseOption = responseOption;
    }

    // The video types the server streams, by extension.
    public static HashMap<String, StringDecoder> profiles() {
        HashMap<String, StringDecoder> map = new HashMap<>();
        String features = "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000";
        for (String ext : new String[]{"mp4", "mkv", "avi", "webm", "mov", "m4v", "ts"})
            map.put(ext, new StringDecoder(features, "Streaming", null));
        return map;
    }
}
