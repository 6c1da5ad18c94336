/*
 * Dagger factory that returns a new BuildCardParamsUseCase on every get() call, while its holder
 * keeps one shared factory instance.
 */
package app.loyalty.household;

import dagger.internal.Factory;

public final class AlternateServiceSupplier implements Factory {

    public static final class AlternateServiceSupplierHolder {
        public static final AlternateServiceSupplier INSTANCE = new AlternateServiceSupplier();
    }

    @Override
    public final Object get() {
        return new BuildCardParamsUseCase();
    }
}
