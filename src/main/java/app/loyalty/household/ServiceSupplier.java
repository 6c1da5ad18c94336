/*
 * Dagger factory that builds a fresh GetCardRequestMessageLabelUseCase on each get(), with one
 * shared factory kept in its holder.
 */
package app.loyalty.household;

import dagger.internal.Factory;

public final class ServiceSupplier implements Factory {

    public static final class ServiceSupplierHolder {
        public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    }

    @Override
    public final Object get() {
        return new GetCardRequestMessageLabelUseCase();
    }
}
