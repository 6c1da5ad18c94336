/*
 * Supplies the AppOpsManager exposed by an AppOpsProvider; every get() fetches it from the source
 * anew and runs it through StringUtils.checkNotNull before returning it.
 */
package app.di8;

import android.app.AppOpsManager;

import app.di.components.AppOpsProvider;
import utils.StringUtils;
import javax.inject.Provider;

public final class AppOpsManagerProvider implements Provider {
    public final AppOpsProvider source;

    public AppOpsManagerProvider(AppOpsProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AppOpsManager manager = source.getAppOpsManager();
        StringUtils.checkNotNull(manager);
        return manager;
    }
}
