package app.sms.verification3;

import dagger.internal.Factory;

/**
 * Provider factory that creates a new {@link LocalVerificationStorage} on every call.
 */
public final class ConfigFactory implements Factory {

    @Override
    public final Object get() {
        // No caching: every call yields a separate LocalVerificationStorage, never a shared one.
        return new LocalVerificationStorage();
    }

    public static final class InstanceHolder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }
}
