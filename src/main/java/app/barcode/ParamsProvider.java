package app.barcode;

import nv0.c_2;

public final class ParamsProvider implements c_2 {

    @Override
    public final Object get() {
        return new Provider2();
    }

    /**
     * The JVM creates INSTANCE on first access of this holder class.
     */
    public static final class InstanceHolder {

        public static final ParamsProvider INSTANCE = new ParamsProvider();
    }
}
