// Stands in for ExoPlayer's DrmSessionManager (renamed): hands out the real manager.
package drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmManager {
    public static final DrmManager UNSUPPORTED = new DrmManager() {
        @Override
        public DrmSessionManager manager() {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
    };

    public abstract DrmSessionManager manager();
}
