/*
 * Builds a new CartRepositoryFacade on each get() from a cart remote source, a cart data source,
 * an error mapper and a log sink, asking the four providers in that order.
 */
package app.cart.facade;

import app.data2.ErrorMapper;
import app.module.LogSink;
import app.module.LogSinkFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenFactory implements Factory {

    public final Provider<CartRepository.CartRemoteSource> stateProvider;
    public final Provider<CartRepository.CartDataSource> presenterProvider;
    public final Provider<ErrorMapper> repositoryProvider;
    public final Provider<LogSink> configProvider;

    public ScreenFactory(Provider stateProvider, Provider presenterProvider, Provider repositoryProvider) {
        this.stateProvider = stateProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        // The log sink provider is not a constructor argument but fixed to the shared
        // LogSinkFactory instance; casting through raw Provider lets that singleton be stored as
        // Provider<LogSink>.
        this.configProvider = (Provider<LogSink>) (Provider) LogSinkFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        CartRepository.CartRemoteSource remoteSource = stateProvider.get();
        CartRepository.CartDataSource dataSource = presenterProvider.get();
        ErrorMapper errorMapper = repositoryProvider.get();
        LogSink logSink = configProvider.get();
        return new CartRepositoryFacade(remoteSource, dataSource, errorMapper, logSink);
    }
}
