package app.registration.mapper;

import dagger.internal.Factory;

/**
 * Factory for the stateless IbizaRegistrationRequestMapper: one shared factory instance serves every graph, and each get()
 * builds a new mapper.
 */
public final class IbizaRegistrationRequestMapper_Factory implements Factory<IbizaRegistrationRequestMapper> {
    public static final class InstanceHolder {
        public static final IbizaRegistrationRequestMapper_Factory INSTANCE = new IbizaRegistrationRequestMapper_Factory();
    }

    @Override
    public IbizaRegistrationRequestMapper get() {
        return newInstance();
    }

    public static IbizaRegistrationRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IbizaRegistrationRequestMapper newInstance() {
        return new IbizaRegistrationRequestMapper();
    }
}
