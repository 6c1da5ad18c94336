/*
 * Builds a PaymentCardRepositoryImpl on each get() call, wrapping the remote payment card source
 * that the injected provider supplies at that time.
 */
package paymentcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<PaymentCardRepository.PaymentCardRemoteSource> provider;

    public PresenterFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new PaymentCardRepositoryImpl(this.provider.get());
    }
}
