/*
 * Wraps the AppComponentProvider as a javax.inject Provider whose get returns the
 * ErrorDialogPresenterImpl that shop's getImageLoader yields.
 */
package app.core.repositories;

import app.di13.AppComponentProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import utils.StringUtils;
import javax.inject.Provider;

public final class ProfileProvider implements Provider {
    public final AppComponentProvider shop;

    public ProfileProvider(AppComponentProvider provider) {
        this.shop = provider;
    }

    @Override // inject.DelegateProvider
    public Object get() {
        // The lookup and checkNotNull both run again on each get call, because nothing is cached.
        ErrorDialogPresenterImpl it = this.shop.getImageLoader();
        StringUtils.checkNotNull(it);
        return it;
    }
}
