// Stands in for Glide's FactoryPools.Factory (renamed); extends it.
package video.extractor;

import com.bumptech.glide.util.pool.FactoryPools;

public interface ObjectFactory extends FactoryPools.Factory<Object> {
    @Override
    Object create();
}
