// Stand-in for ExoPlayer's KeysExpiredException (renamed library class).
package drm;

public class LicenseExpiredException extends Exception {
}
