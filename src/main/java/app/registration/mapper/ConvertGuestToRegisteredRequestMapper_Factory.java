package app.registration.mapper;

import dagger.internal.Factory;

/**
 * Factory for the stateless ConvertGuestToRegisteredRequestMapper: one shared factory instance serves every graph, and each get()
 * builds a new mapper.
 */
public final class ConvertGuestToRegisteredRequestMapper_Factory implements Factory<ConvertGuestToRegisteredRequestMapper> {
    public static final class InstanceHolder {
        public static final ConvertGuestToRegisteredRequestMapper_Factory INSTANCE = new ConvertGuestToRegisteredRequestMapper_Factory();
    }

    @Override
    public ConvertGuestToRegisteredRequestMapper get() {
        return newInstance();
    }

    public static ConvertGuestToRegisteredRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConvertGuestToRegisteredRequestMapper newInstance() {
        return new ConvertGuestToRegisteredRequestMapper();
    }
}
