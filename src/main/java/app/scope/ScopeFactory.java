package app.scope;

public final class ScopeFactory implements nv0.c_2 {

    @Override
    public Object get() {
        // Each call returns a fresh ExpiryDateValidator; no instance is shared.
        return new ExpiryDateValidator();
    }

    public static final class InstanceHolder {
        public static final ScopeFactory INSTANCE = new ScopeFactory();
    }

}
