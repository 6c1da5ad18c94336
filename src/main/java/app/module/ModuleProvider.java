package app.module;

import dagger.internal.Factory;

public final class ModuleProvider implements Factory {

    @Override
    public Object get() {
        // Each call returns a fresh NoOpLogger; no instance is shared.
        return new NoOpLogger();
    }

    public static final class InstanceHolder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

}
