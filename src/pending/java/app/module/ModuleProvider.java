package app.module;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory {

    @Override
    public Object get() {
        // Each call returns a fresh NoOpCrashReporterModule; no instance is shared.
        return new NoOpCrashReporterModule();
    }

    public static final class InstanceHolder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

}
