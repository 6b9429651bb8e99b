// Stands in for TorrentStream's listener notifications (not served, merged; kind 17: the stream stopped).
package callbacks;

import listeners.StreamListener;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((StreamListener) second).onComplete();
        }
    }
}
