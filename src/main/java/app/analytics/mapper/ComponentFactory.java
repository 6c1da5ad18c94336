package app.analytics.mapper;

import dagger.internal.Factory;

/**
 * Provider factory that creates a new {@link AnalyticsProductMapper} on every call.
 */
public final class ComponentFactory implements Factory {

    @Override
    public final Object get() {
        // No caching: every call yields a separate AnalyticsProductMapper, and the factory itself
        // holds no state.
        return new AnalyticsProductMapper();
    }

    public static final class InstanceHolder {
        public static final ComponentFactory INSTANCE = new ComponentFactory();
    }
}
