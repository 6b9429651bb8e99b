// Stands in for ExoPlayer's Util under a renamed name; hands on to it.
package network;

public final class Util {
    public static final int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
}
