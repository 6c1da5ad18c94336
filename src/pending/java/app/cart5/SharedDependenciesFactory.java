/*
 * Builds a FastDeliveryCheckout from twenty-two providers, calling each one once per get() and
 * passing the results to the constructor in the order the fields are declared. The constructor
 * only stores the providers, so nothing is resolved until get(), and each get() call yields a new
 * checkout object. Each field's declared type, not its name, tells which use case or helper it
 * supplies; for example, sessionProvider yields a GuestStatusUseCase.
 */
package app.cart5;

import app.auth.GuestStatusUseCaseFactory;
import app.bindings.CartCountObservable;
import app.bindings.CartCountObservableFactory;
import app.bindings.FastDeliveryCartItemsUseCase;
import app.async.tasks.AtpEnabledUseCase;
import app.cart.facade.CartRepository;
import app.cart3.FetchCartUseCase;
import app.cart4.CartRefresher;
import app.checkout.CheckoutDefaultsHelper;
import app.checkout2.AddressFreeTypingUseCase;
import app.checkout2.CartLookupUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkoutdefaults.CheckoutDefaultsHelperFactory;
import app.delivery.GetAddressesUseCase;
import app.di14.CartHelperFactory;
import app.di14.SwitchingProvider;
import app.di4.ProviderFactory;
import app.fastdelivery.FastDeliveryCartItemsUseCaseFactory;
import app.fetchcart.FetchCartUseCaseFactory;
import address4.StringResourceFlowUseCase;
import app.checkout.delivery.CheckoutStatusUseCase;
import checkout.timeslot.TimeSlotDaysUseCase;
import checkout.timeslot.TimeSlotSelectionUseCase;
import checkout.timeslot.UpdateSlotAvailabilityUseCase;
import domain.auth.GuestStatusUseCase;
import injection.DelegateProvider;
import injection.Factory;
import timeslot.CheckoutFetchFunction;
import timeslot.SlotNotSelectedErrorMapper;

import javax.inject.Provider;

public final class SharedDependenciesFactory implements Factory<FastDeliveryCheckout> {
    public final Provider<GuestStatusUseCase> sessionProvider;
    public final Provider<CartRefresher> configProvider;
    public final Provider<CheckoutDefaultsHelper> clientProvider;
    public final Provider<GetAddressesUseCase> storeProvider;
    public final Provider<StringResourceFlowUseCase> tokenProvider;
    public final Provider<CheckoutStatusUseCase> accountProvider;
    public final Provider<AddressFreeTypingUseCase> clockProvider;
    /**
     * The AddressUidUseCase type is not imported, so it comes from this package, like
     * SaveStorageValueUseCase, GetStorageDataUseCase and FastDeliveryCheckout.
     */
    public final Provider<AddressUidUseCase> cacheProvider;
    public final Provider<TimeSlotDaysUseCase> networkProvider;
    public final Provider<SlotNotSelectedErrorMapper> loggerProvider;
    public final Provider<UpdateSlotAvailabilityUseCase> localeProvider;
    public final Provider<TimeSlotSelectionUseCase> storageProvider;
    public final Provider<FetchCartUseCase> schedulerProvider;
    /**
     * Yields the nested CartDataSource type of CartRepository, not the repository itself.
     */
    public final Provider<CartRepository.CartDataSource> settingsProvider;
    public final Provider<CartCountObservable> regionProvider;
    public final Provider<FastDeliveryCartItemsUseCase> authProvider;
    public final Provider<CheckoutUseCase> featureFlagProvider;
    public final Provider<SaveStorageValueUseCase> routerProvider;
    public final Provider<GetStorageDataUseCase> eventBusProvider;
    public final Provider<CheckoutFetchFunction> dispatcherProvider;
    public final Provider<CartLookupUseCase> metricsProvider;
    public final Provider<AtpEnabledUseCase> experimentProvider;

    /**
     * Each parameter is a concrete provider or factory class assigned to a field typed as a
     * Provider of its output, and the parameter order mirrors both the field order and the
     * argument order in get(). Fourteen parameters share the DelegateProvider type, so the
     * compiler cannot tell two of them apart: only their position decides which dependency each
     * one supplies, and swapping two at a call site would still compile.
     */
    public SharedDependenciesFactory(final GuestStatusUseCaseFactory sessionProvider, final CartHelperFactory configProvider, final CheckoutDefaultsHelperFactory clientProvider, final SwitchingProvider storeProvider, final DelegateProvider tokenProvider, final DelegateProvider accountProvider, final DelegateProvider clockProvider, final DelegateProvider cacheProvider, final DelegateProvider networkProvider, final DelegateProvider loggerProvider, final DelegateProvider localeProvider, final DelegateProvider storageProvider, final FetchCartUseCaseFactory schedulerProvider, final DelegateProvider settingsProvider, final CartCountObservableFactory regionProvider, final FastDeliveryCartItemsUseCaseFactory authProvider, final DelegateProvider featureFlagProvider, final DelegateProvider routerProvider, final DelegateProvider eventBusProvider, final ProviderFactory dispatcherProvider, final DelegateProvider metricsProvider, final DelegateProvider experimentProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        // This is the only field filled from a SwitchingProvider; it supplies the
        // GetAddressesUseCase.
        this.storeProvider = storeProvider;
        this.tokenProvider = tokenProvider;
        this.accountProvider = accountProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.localeProvider = localeProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.regionProvider = regionProvider;
        this.authProvider = authProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.metricsProvider = metricsProvider;
        this.experimentProvider = experimentProvider;
    }

    @Override
    public FastDeliveryCheckout get() {
        // Java evaluates the arguments left to right, so the providers' get() methods run in field
        // order. If one provider throws, construction stops and the providers after it are not
        // called.
        return new FastDeliveryCheckout(this.sessionProvider.get(), this.configProvider.get(), this.clientProvider.get(), this.storeProvider.get(), this.tokenProvider.get(), this.accountProvider.get(), this.clockProvider.get(), this.cacheProvider.get(), this.networkProvider.get(), this.loggerProvider.get(), this.localeProvider.get(), this.storageProvider.get(), this.schedulerProvider.get(), this.settingsProvider.get(), this.regionProvider.get(), this.authProvider.get(), this.featureFlagProvider.get(), this.routerProvider.get(), this.eventBusProvider.get(), this.dispatcherProvider.get(), this.metricsProvider.get(), this.experimentProvider.get());
    }
}
