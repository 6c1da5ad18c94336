/*
 * Supplies the WebNavigator that the app component returns from getChromeTabsHelper(); each get()
 * fetches it anew and checks it with StringUtils.checkNotNull before returning it.
 */
package app.di8;

import app.di13.AppComponentProvider;
import pelmeto.WebNavigator;
import utils.StringUtils;
import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final AppComponentProvider source;

    public SessionProvider(AppComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        WebNavigator navigator = source.getChromeTabsHelper();
        StringUtils.checkNotNull(navigator);
        return navigator;
    }
}
