/*
 * Builds a new VerificationRepositoryImpl on each get() call. It pulls one fresh value from each
 * of its three providers and passes them in the order API, error mapper, local storage.
 */
package app.sms.verification3;

import be.dralera.feature.sms.verification.network.SmsAndEmailVerificationApi;

import javax.inject.Provider;

import app.sms2.SmsVerificationErrorMapper;
import dagger.internal.Factory;

/**
 * Provider factory for {@link VerificationRepositoryImpl}.
 */
public final class VerificationHandlerFactory implements Factory {

    public final Provider<SmsAndEmailVerificationApi> apiProvider;

    /**
     * Named configProvider, but it supplies the SmsVerificationErrorMapper, while
     * presenterProvider supplies the local storage.
     */
    public final Provider<SmsVerificationErrorMapper> configProvider;

    public final Provider<VerificationRepository.LocalStorage> presenterProvider;

    public VerificationHandlerFactory(Provider apiProvider, Provider configProvider, Provider presenterProvider) {
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new VerificationRepositoryImpl(apiProvider.get(), configProvider.get(), presenterProvider.get());
    }
}
