/*
 * Returns a new DistanceCalculator on every get(); the nested holder keeps one shared instance of
 * this field-free factory.
 */
package app.order;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    @Override
    public final Object get() {
        return new DistanceCalculator();
    }

    public static final class ProviderHolder {
        public static final ProviderFactory instance = new ProviderFactory();
    }
}
