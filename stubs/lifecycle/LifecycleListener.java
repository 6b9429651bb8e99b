// Stands in for Glide's manager.LifecycleListener (renamed); extends it.
package lifecycle;

public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
    @Override
    default void onDestroy() {
    }
}
