/*
 * Supplies the StringProvider that the app component returns from getPushRepository(); each get()
 * fetches it anew and checks it with StringUtils.checkNotNull before returning it.
 */
package app.di8;

import app.di13.AppComponentProvider;
import app.platform.StringProvider;
import utils.StringUtils;
import javax.inject.Provider;

public final class ProfileProvider implements Provider {
    public final AppComponentProvider source;

    public ProfileProvider(AppComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        StringProvider strings = source.getPushRepository();
        StringUtils.checkNotNull(strings);
        return strings;
    }
}
