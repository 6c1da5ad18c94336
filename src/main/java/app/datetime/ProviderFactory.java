package app.datetime;

public final class ProviderFactory implements nv0.c_2 {
    @Override
    public final Object get() {
        // Each get() builds a new DateFieldMapper; only the factory is shared.
        return new DateFieldMapper();
    }

    public static final class SingletonHolder {
        public static final ProviderFactory instance = new ProviderFactory();
    }
}
