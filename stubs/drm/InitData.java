// Stand-in for ExoPlayer's DrmInitData (renamed library class).
package drm;

import java.util.UUID;

public class InitData {
    public SchemeData[] schemes = new SchemeData[0];
    public int schemeCount;

    /** One scheme's data; only its uuid is read. */
    public static class SchemeData {
        public UUID uuid;
    }
}
