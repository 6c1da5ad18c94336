/*
 * Creates a new SavedCardsRepository on every get() from one value of each of its three providers.
 */
package app.inject.wiring;

import app.akamai.ServiceProviderFactory;

import app.errors.ErrorMapper;

import javax.inject.Provider;

import address.manage.DelegateProvider;
import address.manage.Factory;

public final class WiringProvider implements Factory {
  public final Provider<PaymentRepository.PaymentService> firstProvider;
  public final Provider<PaymentRepository.Releasable> secondProvider;
  public final Provider<ErrorMapper> thirdProvider;

  /**
   * param0Provider goes to secondProvider and param1Provider to firstProvider, so get() passes
   * param0's value as the first argument and param1's as the second.
   */
  public WiringProvider(DelegateProvider param0Provider, DelegateProvider param1Provider, ServiceProviderFactory serviceProviderFactory) {
    secondProvider = param0Provider;
    firstProvider = param1Provider;
    thirdProvider = serviceProviderFactory;
  }

  @Override
  public final Object get() {
    SavedCardsRepository savedCardsRepository = new SavedCardsRepository(secondProvider.get(),
      firstProvider.get(), thirdProvider.get());

    return savedCardsRepository;
  }
}
