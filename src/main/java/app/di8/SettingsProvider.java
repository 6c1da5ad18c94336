/*
 * Supplies the NavigatorImpl that the app component returns from getNavigationRepository(); every
 * get() fetches it again and passes it through StringUtils.checkNotNull before returning it.
 */
package app.di8;

import app.di13.AppComponentProvider;
import app.navigation16.NavigatorImpl;
import utils.StringUtils;
import javax.inject.Provider;

public final class SettingsProvider implements Provider {
    public final AppComponentProvider source;

    public SettingsProvider(AppComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        NavigatorImpl navigator = source.getNavigationRepository();
        StringUtils.checkNotNull(navigator);
        return navigator;
    }
}
