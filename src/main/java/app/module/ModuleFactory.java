/*
 * Factory whose get() returns a new CrashlyticsLogger on every call, with one shared factory held
 * in InstanceHolder.INSTANCE.
 */
package app.module;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory {

    @Override
    public Object get() {
        return new CrashlyticsLogger();
    }

    public static final class InstanceHolder {
        public static final ModuleFactory INSTANCE = new ModuleFactory();
    }

}
