/*
 * Builds a new GetRefDataLanguagesUseCase on each get call. It resolves three providers, for
 * RefDataSource, LocaleMappings and ConfigurationCache, that the constructor stores.
 */
package app.language;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository.ConfigurationCache;
import app.data2.LocaleMappings;
import app.di14.ErrorViewModelFactory;
import nv0.c_2;
import nv0.g_2;
import refdata.RefDataSource;

public final class ServiceFactory implements c_2 {

    public final Provider<LocaleMappings> configProvider;

    public final Provider<ConfigurationCache> holderProvider;

    public final Provider<RefDataSource> sessionProvider;

    /**
     * Parameters come in the order session, config, holder, which differs from the field
     * declaration order; callers must pass them in this parameter order.
     */
    public ServiceFactory(g_2 sessionProvider,
            ErrorViewModelFactory configProvider, g_2 holderProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed by position as session, config, holder, which has to match the use
        // case constructor's parameter order.
        return new GetRefDataLanguagesUseCase(
                sessionProvider.get(),
                configProvider.get(),
                holderProvider.get());
    }
}
