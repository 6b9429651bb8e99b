// Stand-in for ExoPlayer's DrmSession.DrmSessionException (renamed library class).
package drm;

public class SessionException extends java.io.IOException {
}
