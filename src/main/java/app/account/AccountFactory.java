/*
 * Builds a new UserRepositoryImpl on every get() call, combining a user remote source, a user
 * local source and an error mapper, each read from its own provider.
 */
package app.account;

import app.data2.RetalixErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFactory implements Factory {

    public final Provider<UserRepository.UserRemoteSource> inputProvider;

    public final Provider<UserRepository.UserLocalSource> outputProvider;

    public final Provider<RetalixErrorMapper> clientProvider;

    public AccountFactory(Provider inputProvider, Provider outputProvider, Provider clientProvider) {
        this.inputProvider = inputProvider;
        this.outputProvider = outputProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * The providers are asked in constructor-argument order, remote source first, then local
     * source, then the error mapper.
     */
    @Override
    public final Object get() {
        UserRepository.UserRemoteSource remoteSource = this.inputProvider.get();
        UserRepository.UserLocalSource localSource = this.outputProvider.get();
        RetalixErrorMapper errorMapper = this.clientProvider.get();
        return new UserRepositoryImpl(remoteSource, localSource, errorMapper);
    }
}
