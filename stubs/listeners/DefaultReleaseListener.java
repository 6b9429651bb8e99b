// Stands in for Glide's FactoryPools empty resetter (a shrinker-merged class; kind 19): nothing to reset.
package listeners;

import video.extractor.ReleaseListener;

public final class DefaultReleaseListener implements ReleaseListener {
    public final int kind;

    public DefaultReleaseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onRelease(Object instance) {
    }
}
