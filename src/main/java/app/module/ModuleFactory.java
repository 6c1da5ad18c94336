package app.module;

public final class ModuleFactory implements nv0.c_2 {

    @Override
    public Object get() {
        // Each call returns a fresh CrashlyticsLogger; no instance is shared.
        return new CrashlyticsLogger();
    }

    public static final class InstanceHolder {
        public static final ModuleFactory INSTANCE = new ModuleFactory();
    }

}
