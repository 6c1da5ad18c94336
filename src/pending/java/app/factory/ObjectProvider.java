package app.factory;

import address.manage.ObjectFactory;

public final class ObjectProvider implements ObjectFactory {

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    /**
     * Returns a new ConsentBinding on every call. The shared holder instance has no state.
     */
    @Override
    public final Object get() {
        return new ConsentBinding();
    }
}
