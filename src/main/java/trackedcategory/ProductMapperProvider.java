package trackedcategory;

import app.product.mapper.TrackedCategoryMapper;
import dagger.internal.Factory;

/**
 * Supplies the tracked-category mapper that the product mappers take; the mapper holds no state,
 * so one shared factory serves every graph.
 */
public final class ProductMapperProvider implements Factory<TrackedCategoryMapper> {
    public static final class InstanceHolder {
        public static final ProductMapperProvider instance = new ProductMapperProvider();
    }

    @Override
    public TrackedCategoryMapper get() {
        return new TrackedCategoryMapper();
    }
}
