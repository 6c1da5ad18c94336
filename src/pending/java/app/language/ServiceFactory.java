package app.language;

import javax.inject.Provider;

import app.callables2.ConfigurationRepository.ConfigurationCache;
import app.data2.LocaleMappings;
import app.di14.ErrorViewModelFactory;
import refdata.RefDataSource;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    public final Provider<LocaleMappings> configProvider;

    public final Provider<ConfigurationCache> holderProvider;

    public final Provider<RefDataSource> sessionProvider;

    /**
     * Parameters arrive in a different order than the fields are declared; get passes them as
     * session, config, holder.
     */
    public ServiceFactory(Provider sessionProvider,
            ErrorViewModelFactory configProvider, Provider holderProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return new GetRefDataLanguagesUseCase(
                sessionProvider.get(),
                configProvider.get(),
                holderProvider.get());
    }
}
