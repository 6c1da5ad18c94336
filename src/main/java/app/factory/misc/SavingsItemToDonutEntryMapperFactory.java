package app.factory.misc;

public final class SavingsItemToDonutEntryMapperFactory implements nv0.c_2 {
    public static final class InstanceHolder {
        public static final SavingsItemToDonutEntryMapperFactory INSTANCE = new SavingsItemToDonutEntryMapperFactory();
    }

    /**
     * Returns a new SavingsItemToDonutEntryMapper on each call; only the factory is shared.
     */
    @Override
    public final Object get() {
        return new SavingsItemToDonutEntryMapper();
    }
}
