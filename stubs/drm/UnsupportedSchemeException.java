// Stand-in for ExoPlayer's UnsupportedDrmException (renamed library class).
package drm;

public class UnsupportedSchemeException extends Exception {
}
