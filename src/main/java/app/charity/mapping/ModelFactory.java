/*
 * Stateless factory returning a new CharityDonationValueFormatter per get(); its single shared
 * instance is created when InstanceHolder is first loaded.
 */
package app.charity.mapping;

import dagger.internal.Factory;

public final class ModelFactory implements Factory {

    public static final class InstanceHolder {
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

    @Override
    public final Object get() {
        return new CharityDonationValueFormatter();
    }
}
