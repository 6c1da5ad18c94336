/*
 * Each get() call constructs a fresh AdyenRepositoryProvider, and InstanceHolder.INSTANCE holds a
 * single factory that callers can share.
 */
package app.payment.adyen;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {

    @Override
    public Object get() {
        return new AdyenRepositoryProvider();
    }

    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

}
