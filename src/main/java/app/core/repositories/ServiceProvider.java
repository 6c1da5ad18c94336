/*
 * Wraps the AppComponentProvider as a javax.inject Provider whose get returns the
 * ConfigurationRepository from getConfigurationRepository after a checkNotNull pass. Because the
 * Provider type is raw, callers receive it as Object.
 */
package app.core.repositories;

import app.callables2.ConfigurationRepository;
import app.di13.AppComponentProvider;
import utils.StringUtils;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
        public final AppComponentProvider shop;

        public ServiceProvider(AppComponentProvider provider) {
            this.shop = provider;
        }

        @Override // inject.DelegateProvider
        public Object get() {
            ConfigurationRepository it = this.shop.getConfigurationRepository();
            StringUtils.checkNotNull(it);
            return it;
        }
    }
