/*
 * Adapts the shared AppComponentProvider into a javax.inject Provider whose get hands out the
 * NavigatorImpl from getNavigationRepository.
 */
package app.core.repositories;

import app.di13.AppComponentProvider;
import app.navigation16.NavigatorImpl;
import utils.StringUtils;
import javax.inject.Provider;

public final class AddressProvider implements Provider {
    public final AppComponentProvider shop;

    public AddressProvider(AppComponentProvider provider) {
        this.shop = provider;
    }

    @Override // inject.DelegateProvider
    public Object get() {
        NavigatorImpl it = this.shop.getNavigationRepository();
        // Nothing is cached, so every get call asks shop again and re-runs this check.
        StringUtils.checkNotNull(it);
        return it;
    }
}
