// Stands in for Glide's BitmapPool (renamed) and its decode callback; the pool's members hand on to the renamed ones.
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapCallback extends BitmapPool {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);

    void onBitmapLoaded(Bitmap resource, BitmapCallback pool);

    @Override
    default Bitmap get(int width, int height, Bitmap.Config config) {
        return getBitmap(width, height, config);
    }

    @Override
    default Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return getDirtyBitmap(width, height, config);
    }

    @Override
    default void put(Bitmap bitmap) {
        releaseBitmap(bitmap);
    }

    /**
     * Fixed at 0 here; Glide's BitmapPool leaves this to each pool, and LruBitmapPool reports its
     * configured maximum.
     */
    @Override
    default long getMaxSize() {
        return 0;
    }

    @Override
    default void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    default void clearMemory() {
    }

    @Override
    default void trimMemory(int level) {
    }
}
