package app.charity.mapping;

/**
 * Every get() call builds a new CharityDonationValueFormatter; nothing is cached.
 */
public final class ModelFactory implements nv0.c_2 {

    public static final class InstanceHolder {
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

    @Override
    public final Object get() {
        return new CharityDonationValueFormatter();
    }
}
