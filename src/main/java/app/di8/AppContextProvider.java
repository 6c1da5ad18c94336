/*
 * Supplies the Android Context held by the app component: each get() call asks the source again
 * and passes the result through StringUtils.checkNotNull before returning it.
 */
package app.di8;

import android.content.Context;

import app.di13.AppComponentProvider;
import utils.StringUtils;
import javax.inject.Provider;

public final class AppContextProvider implements Provider {
    public final AppComponentProvider source;

    public AppContextProvider(AppComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Context context = source.getContext();
        StringUtils.checkNotNull(context);
        return context;
    }
}
