package app.analytics.mapper;

import dagger.internal.Factory;

/**
 * Provider factory that creates a new {@link TrackedProductFactory} on every call.
 */
public final class EventFactory implements Factory {

    @Override
    public final Object get() {
        // No caching: every call yields a separate TrackedProductFactory, and the factory itself
        // holds no state.
        return new TrackedProductFactory();
    }

    public static final class InstanceHolder {
        public static final EventFactory INSTANCE = new EventFactory();
    }
}
