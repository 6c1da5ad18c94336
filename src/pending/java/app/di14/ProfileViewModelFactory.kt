/*
 * Builds a RequestLoyaltyCardViewModel for injection. It draws one dependency from each factory or
 * provider given to the constructor, plus one from the shared AddressRuleKeys instance. Every get
 * call creates a new view model and calls get on each source again, so any reuse or scoping comes
 * from the sources themselves. The view model's constructor takes its arguments by position, so
 * the order of the get calls decides which value fills which parameter.
 */
package app.di14

import app.analytics8.ProviderFactory
import app.bindings.ServiceFactory as BindingsServiceFactory
import app.binding.combine.CommonUtils
import app.cart4.ConfigServiceProvider
import app.checkout.summary.ServiceFactory as SummaryServiceFactory
import app.di13.AddressRuleKeys
import app.di13.ModuleFactory
import app.di.provider.ProvidersFactory
import app.loyalty.request.RequestLoyaltyCardUseCase
import app.loyalty.request.RequestLoyaltyCardViewModel
import app.storage.StorageServiceFactory
import app.forcepassword.DependencyFactory
import app.checkout2.ServiceFactory as CheckoutServiceFactory
import drarivio.ui.DependencyFactory as CouponDependencyFactory
import synomex.interactor.SynoMexInteractorFactory
import inject.DelegateProvider
import inject.Factory
import cart.di.ServiceFactory as CartServiceFactory
import providers2.RepositoryProviderFactory
import providers2.ServiceProviderFactory

/**
 * Each field is used only through its get method. What the view model receives is set by the
 * argument's position in get, not by the field's name or its declared factory type.
 */
class ProfileViewModelFactory(private val module: CommonUtils,
                              private val rulesUseCase: app.config.flags.ServiceFactory,
                              private val loadCountriesUseCase: ProviderFactory,
                              private val getDefaultCountryIsoUseCase: RepositoryProviderFactory,
                              private val getSelroRelUseCase: ModuleFactory,
                              private val loyaltyPrefsMapper: CartServiceFactory,
                              private val loadConfigurationUseCase: StorageServiceFactory,
                              private val getSupportPhoneNumberUseCase: ProvidersFactory,
                              private val requestLoyaltyCardUseCase: DelegateProvider<RequestLoyaltyCardUseCase>,
                              private val loadLegalPageContentUseCase: SummaryServiceFactory,
                              private val getLoyaltyUseCase: BindingsServiceFactory,
                              private val getRegionsUseCase: DependencyFactory,
                              private val getCitiesUseCase: CheckoutServiceFactory,
                              private val getAreaUseCase: ServiceProviderFactory,
                              private val getSubAreaUseCase: RepositoryProviderFactory,
                              private val getAccountDetailsUseCase: SynoMexInteractorFactory,
                              private val userCartHelper: CartHelperFactory,
                              private val checkIsDeliveryAndPropagateUseCase: CouponDependencyFactory,
                              private val validatePostCodeTimeslotReservationUseCase: ErrorStateProvider,
                              private val saveLoyaltyUseCase: ConfigServiceProvider
) : Factory<RequestLoyaltyCardViewModel> {
    // The configs provider is the shared instance, not a constructor argument.
    private val configs: AddressRuleKeys = AddressRuleKeys.InstanceHolder.INSTANCE

    // Arguments are evaluated left to right, so the sources are asked for values in this order. An
    // exception from any of them ends the call before the view model is created.
    override fun get(): RequestLoyaltyCardViewModel {
        // configs.get() is the tenth argument, between the legal-page content and the loyalty use
        // case. Adding or moving an argument shifts every later one, so the list must keep
        // matching the view model's parameter list.
        return RequestLoyaltyCardViewModel(rulesUseCase.get(),
        loadCountriesUseCase.get(),
        getDefaultCountryIsoUseCase.get(),
        getSelroRelUseCase.get(),
        loyaltyPrefsMapper.get(),
        loadConfigurationUseCase.get(),
        getSupportPhoneNumberUseCase.get(),
        requestLoyaltyCardUseCase.get(),
        loadLegalPageContentUseCase.get(),
        configs.get(),
        getLoyaltyUseCase.get(),
        getRegionsUseCase.get(),
        getCitiesUseCase.get(),
        getAreaUseCase.get(),
        getSubAreaUseCase.get(),
        getAccountDetailsUseCase.get(),
        userCartHelper.get(),
        checkIsDeliveryAndPropagateUseCase.get(),
        validatePostCodeTimeslotReservationUseCase.get(),
        saveLoyaltyUseCase.get()
)
    }
}
