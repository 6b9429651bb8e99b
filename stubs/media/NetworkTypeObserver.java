// Stand-in for ExoPlayer's NetworkTypeObserver (renamed): hands on to the real one.
package media;

import android.content.Context;

public final class NetworkTypeObserver {
    private final com.google.android.exoplayer2.util.NetworkTypeObserver observer;

    private NetworkTypeObserver(com.google.android.exoplayer2.util.NetworkTypeObserver observer) {
        this.observer = observer;
    }

    public static NetworkTypeObserver getInstance(Context context) {
        return new NetworkTypeObserver(com.google.android.exoplayer2.util.NetworkTypeObserver.getInstance(context));
    }

    public int getNetworkType() {
        return observer.getNetworkType();
    }
}
