/*
 * Supplies the ErrorDialogPresenterImpl that the app component returns from getImageLoader(); each
 * get() fetches it again and passes it through StringUtils.checkNotNull before returning it as an
 * Object.
 */
package app.di8;

import app.di13.AppComponentProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import utils.StringUtils;
import javax.inject.Provider;

public final class ConfigRepositoryProvider implements Provider {
    public final AppComponentProvider source;

    public ConfigRepositoryProvider(AppComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ErrorDialogPresenterImpl presenter = source.getImageLoader();
        StringUtils.checkNotNull(presenter);
        return presenter;
    }
}
