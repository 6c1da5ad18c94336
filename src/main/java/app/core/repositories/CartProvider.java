/*
 * Wraps the AppComponentProvider as a javax.inject Provider whose get returns the StringProvider
 * from getPushRepository.
 */
package app.core.repositories;

import app.di13.AppComponentProvider;
import app.platform.StringProvider;
import utils.StringUtils;
import javax.inject.Provider;

public final class CartProvider implements Provider {
    public final AppComponentProvider shop;

    public CartProvider(AppComponentProvider provider) {
        this.shop = provider;
    }

    @Override // inject.DelegateProvider
    public Object get() {
        StringProvider it = this.shop.getPushRepository();
        // No result is stored, so each get repeats both the lookup and the check.
        StringUtils.checkNotNull(it);
        return it;
    }
}
