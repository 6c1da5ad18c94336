package app.registration.mapper;

import dagger.internal.Factory;

/**
 * Factory for the stateless LoyaltyProgramRegistrationRequestMapper: one shared factory instance serves every graph, and each get()
 * builds a new mapper.
 */
public final class LoyaltyProgramRegistrationRequestMapper_Factory implements Factory<LoyaltyProgramRegistrationRequestMapper> {
    public static final class InstanceHolder {
        public static final LoyaltyProgramRegistrationRequestMapper_Factory INSTANCE = new LoyaltyProgramRegistrationRequestMapper_Factory();
    }

    @Override
    public LoyaltyProgramRegistrationRequestMapper get() {
        return newInstance();
    }

    public static LoyaltyProgramRegistrationRequestMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoyaltyProgramRegistrationRequestMapper newInstance() {
        return new LoyaltyProgramRegistrationRequestMapper();
    }
}
