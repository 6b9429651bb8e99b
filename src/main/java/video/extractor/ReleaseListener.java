/*
 * Callback that MediaResolver.release invokes with each object before returning it to the pool.
 */
package video.extractor;

public interface ReleaseListener {
    void onRelease(Object instance);
}
