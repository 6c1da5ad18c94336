package app.module;

public final class ModuleProvider implements nv0.c_2 {

    @Override
    public Object get() {
        // Each call returns a fresh NoOpCrashReporterModule; no instance is shared.
        return new NoOpCrashReporterModule();
    }

    public static final class InstanceHolder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

}
