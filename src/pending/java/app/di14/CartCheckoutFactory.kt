/*
 * Builds a CheckoutDeliveryManager from thirty-six dependencies, each supplied by a provider
 * handed to the constructor. The constructor stores every argument as a typed Provider field
 * through an unchecked cast. get() then asks each provider for its instance once, in field order,
 * and passes the results positionally to the manager's constructor. A new manager is built on
 * every get() call; whether its dependencies are new or shared depends on the providers.
 */
package app.di14

import addresscheck.CheckAddressesIsSelectedUseCase
import app.delivery.GetCitiesUseCase
import addresses.GetDefaultCountryIsoUseCase
import app.delivery.GetRegionsUseCase
import addresses.LoadAddressesUseCase
import addresses.LoadDefaultDeliveryAddressUseCase
import appstate.AppStateFactory
import areas.GetAreaUseCase
import areas.GetSubAreaUseCase
import cart.ProcessFetchCartUseCase
import cartdi.FetchCartFactory
import carthelpers.FetchCartHelper
import carthelpers.UserCartHelper
import app.checkout5.DeepRedirectionUseCase
import checkoutflow.GetRemoteCheckoutDefaultsUseCase
import checkoutflow.UpdateServiceInfoInCartDetailsUseCase
import app.checkout.CheckoutDefaultsHelper
import checkouthelpers.MinimumAmountHelper
import checkoutmodule.CheckoutModule
import checkoutproviders.CheckoutProvidersFactory
import checkoutproviders.DeliveryTypesFactory
import configuration.LoadConfigurationUseCase
import countries.LoadCountriesUseCase
import deliveryaddress.SelectDeliveryAddressFactory
import deliveryaddress.SelectDeliveryAddressUseCase
import deliveryaddress.ValidateFDAddressUseCase
import app.checkout.summary.DeliveryAddressMapper
import deliveryaddressing.UpdateDeliveryServiceTypeFactory
import deliverycheck.CheckIsDeliveryAndPropagateUseCase
import deliveryservice.CheckoutDeliveryManager
import deliveryservice.GetDeliveryTypesUseCase
import deliveryservice.GetFastDeliveryShowSnackbarTimeUseCase
import deliveryservice.UpdateDeliveryServiceTypeUseCase
import deliveryservice.ValidatePostCodeTimeslotReservationUseCase
import deliverytype.DeliveryTypeMapper
import deliverytypedi.SelectedDeliveryTypeFactory
import inject.Factory
import inject.InstanceProvider
import javax.inject.Provider
import login.CheckLoginStateUseCase
import slotdi.SlotSelectionFactory
import slotselection.ApplyResolveMissingProductInSlotSelectionUseCase
import slotselection.ObserveSelectedDeliveryTypeUseCase
import stockdi.StockItemsFactory
import store.UpdateDefaultStoreUseCase
import storedi.StoreFactory
import strings.StringRepository
import timeslotdi.TimeSlotsFactory
import timeslots.GetTimeSlotsUseCase
import timeslots.SelectTimeSlotsFactory
import timeslots.SelectTimeSlotsUseCase
import timeslots.UpdateUnavailableInStockItemsUseCase

/**
 * The parameters arrive as concrete factory classes or InstanceProvider<*>, and each is cast to
 * Provider<T> for its field. Because of erasure the generic argument can't be checked at runtime,
 * so the cast only confirms the object is a Provider; a provider that yields the wrong type fails
 * later, with a ClassCastException, when get() passes its result to the manager.
 */
@Suppress("UNCHECKED_CAST")
public class CartCheckoutFactory(
    public val owner: CheckoutModule,
    updateDeliveryServiceTypeUseCase: UpdateDeliveryServiceTypeFactory,
    updateDefaultStoreUseCase: StoreFactory,
    checkAddressesIsSelectedUseCase: CheckoutProvidersFactory,
    loadAddressesUseCase: AddressesFactory,
    userCartHelper: CartHelpersFactory,
    selectDeliveryAddressUseCase: SelectDeliveryAddressFactory,
    checkIsDeliveryAndPropagateUseCase: InstanceProvider<*>,
    loadCountriesUseCase: InstanceProvider<*>,
    getDefaultCountryIsoUseCase: InstanceProvider<*>,
    validatePostCodeTimeslotReservationUseCase: InstanceProvider<*>,
    deepRedirectionUseCase: DeepRedirectionFactory,
    guestDeepRedirectionUseCase: GuestDeepRedirectionFactory,
    checkoutDefaultsHelper: StoreFactory,
    minimumAmountHelper: InstanceProvider<*>,
    getDeliveryTypesUseCase: DeliveryTypesFactory,
    deliveryTypeMapper: CheckoutProvidersFactory,
    loadDefaultDeliveryAddressUseCase: InstanceProvider<*>,
    getRegionsUseCase: InstanceProvider<*>,
    getCitiesUseCase: InstanceProvider<*>,
    getAreaUseCase: InstanceProvider<*>,
    getSubAreaUseCase: InstanceProvider<*>,
    getFastDeliveryShowSnackbarTimeUseCase: InstanceProvider<*>,
    checkLoginStateUseCase: AppStateFactory,
    updateServiceInfoInCartDetailsUseCase: InstanceProvider<*>,
    deliveryAddressMapper: InstanceProvider<*>,
    applyResolveMissingProductInSlotSelectionUseCase: SlotSelectionFactory,
    getTimeSlotsUseCase: TimeSlotsFactory,
    updateUnavailableInStockItemsUseCase: StockItemsFactory,
    selectTimeSlotsUseCase: SelectTimeSlotsFactory,
    processFetchCartUseCase: FetchCartFactory,
    getRemoteCheckoutDefaultsUseCase: CheckoutProvidersFactory,
    fetchCartHelper: CartHelpersFactory,
    stringRepository: InstanceProvider<*>,
    observeSelectedDeliveryTypeUseCase: SelectedDeliveryTypeFactory,
    validateFDAddressUseCase: AppStateFactory,
    loadConfigurationUseCase: AppStateFactory
) : Factory {
    // Field and parameter share each name, so the initializer reads the constructor parameter, not
    // the field being declared; every field below follows this pattern and is what get() reads.
    public val updateDeliveryServiceTypeUseCase: Provider<UpdateDeliveryServiceTypeUseCase> =
        updateDeliveryServiceTypeUseCase as Provider<UpdateDeliveryServiceTypeUseCase>
    // StoreFactory backs both this field and checkoutDefaultsHelper, so the declared parameter
    // type doesn't pin down what a factory yields; the instance passed in decides whether it
    // serves the store use case or the defaults helper.
    public val updateDefaultStoreUseCase: Provider<UpdateDefaultStoreUseCase> =
        updateDefaultStoreUseCase as Provider<UpdateDefaultStoreUseCase>
    // CheckoutProvidersFactory likewise backs three fields: this one, deliveryTypeMapper and
    // getRemoteCheckoutDefaultsUseCase. Passing the wrong instance to one of these parameters
    // compiles, since all three share a type, and only fails once get() runs.
    public val checkAddressesIsSelectedUseCase: Provider<CheckAddressesIsSelectedUseCase> =
        checkAddressesIsSelectedUseCase as Provider<CheckAddressesIsSelectedUseCase>
    // AddressesFactory, CartHelpersFactory, DeepRedirectionFactory and GuestDeepRedirectionFactory
    // carry no import, so they resolve within this package.
    public val loadAddressesUseCase: Provider<LoadAddressesUseCase> =
        loadAddressesUseCase as Provider<LoadAddressesUseCase>
    // CartHelpersFactory serves both userCartHelper and fetchCartHelper, the same
    // instance-decides-product arrangement as above.
    public val userCartHelper: Provider<UserCartHelper> =
        userCartHelper as Provider<UserCartHelper>
    public val selectDeliveryAddressUseCase: Provider<SelectDeliveryAddressUseCase> =
        selectDeliveryAddressUseCase as Provider<SelectDeliveryAddressUseCase>
    // InstanceProvider<*> parameters such as this one give no compile-time hint of their product;
    // only the cast here states what the provider is expected to return.
    public val checkIsDeliveryAndPropagateUseCase: Provider<CheckIsDeliveryAndPropagateUseCase> =
        checkIsDeliveryAndPropagateUseCase as Provider<CheckIsDeliveryAndPropagateUseCase>
    public val loadCountriesUseCase: Provider<LoadCountriesUseCase> =
        loadCountriesUseCase as Provider<LoadCountriesUseCase>
    public val getDefaultCountryIsoUseCase: Provider<GetDefaultCountryIsoUseCase> =
        getDefaultCountryIsoUseCase as Provider<GetDefaultCountryIsoUseCase>
    public val validatePostCodeTimeslotReservationUseCase: Provider<ValidatePostCodeTimeslotReservationUseCase> =
        validatePostCodeTimeslotReservationUseCase as Provider<ValidatePostCodeTimeslotReservationUseCase>
    public val deepRedirectionUseCase: Provider<DeepRedirectionUseCase> =
        deepRedirectionUseCase as Provider<DeepRedirectionUseCase>
    // Two different factories both yield DeepRedirectionUseCase, and the regular one is passed to
    // the manager before the guest one. Since the types match, swapping these two parameters or
    // arguments would compile and silently exchange which instance the manager gets in each
    // position.
    public val guestDeepRedirectionUseCase: Provider<DeepRedirectionUseCase> =
        guestDeepRedirectionUseCase as Provider<DeepRedirectionUseCase>
    public val checkoutDefaultsHelper: Provider<CheckoutDefaultsHelper> =
        checkoutDefaultsHelper as Provider<CheckoutDefaultsHelper>
    public val minimumAmountHelper: Provider<MinimumAmountHelper> =
        minimumAmountHelper as Provider<MinimumAmountHelper>
    // DeliveryTypesFactory backs only this field; the mapper from CheckoutProvidersFactory is
    // fetched right after it in get().
    public val getDeliveryTypesUseCase: Provider<GetDeliveryTypesUseCase> =
        getDeliveryTypesUseCase as Provider<GetDeliveryTypesUseCase>
    public val deliveryTypeMapper: Provider<DeliveryTypeMapper> =
        deliveryTypeMapper as Provider<DeliveryTypeMapper>
    public val loadDefaultDeliveryAddressUseCase: Provider<LoadDefaultDeliveryAddressUseCase> =
        loadDefaultDeliveryAddressUseCase as Provider<LoadDefaultDeliveryAddressUseCase>
    public val getRegionsUseCase: Provider<GetRegionsUseCase> =
        getRegionsUseCase as Provider<GetRegionsUseCase>
    public val getCitiesUseCase: Provider<GetCitiesUseCase> =
        getCitiesUseCase as Provider<GetCitiesUseCase>
    public val getAreaUseCase: Provider<GetAreaUseCase> =
        getAreaUseCase as Provider<GetAreaUseCase>
    public val getSubAreaUseCase: Provider<GetSubAreaUseCase> =
        getSubAreaUseCase as Provider<GetSubAreaUseCase>
    public val getFastDeliveryShowSnackbarTimeUseCase: Provider<GetFastDeliveryShowSnackbarTimeUseCase> =
        getFastDeliveryShowSnackbarTimeUseCase as Provider<GetFastDeliveryShowSnackbarTimeUseCase>
    // AppStateFactory backs three fields: this one, validateFDAddressUseCase and
    // loadConfigurationUseCase.
    public val checkLoginStateUseCase: Provider<CheckLoginStateUseCase> =
        checkLoginStateUseCase as Provider<CheckLoginStateUseCase>
    public val updateServiceInfoInCartDetailsUseCase: Provider<UpdateServiceInfoInCartDetailsUseCase> =
        updateServiceInfoInCartDetailsUseCase as Provider<UpdateServiceInfoInCartDetailsUseCase>
    public val deliveryAddressMapper: Provider<DeliveryAddressMapper> =
        deliveryAddressMapper as Provider<DeliveryAddressMapper>
    // SlotSelectionFactory, TimeSlotsFactory, StockItemsFactory, SelectTimeSlotsFactory and
    // FetchCartFactory each back exactly one field here.
    public val applyResolveMissingProductInSlotSelectionUseCase: Provider<ApplyResolveMissingProductInSlotSelectionUseCase> =
        applyResolveMissingProductInSlotSelectionUseCase as Provider<ApplyResolveMissingProductInSlotSelectionUseCase>
    public val getTimeSlotsUseCase: Provider<GetTimeSlotsUseCase> =
        getTimeSlotsUseCase as Provider<GetTimeSlotsUseCase>
    public val updateUnavailableInStockItemsUseCase: Provider<UpdateUnavailableInStockItemsUseCase> =
        updateUnavailableInStockItemsUseCase as Provider<UpdateUnavailableInStockItemsUseCase>
    public val selectTimeSlotsUseCase: Provider<SelectTimeSlotsUseCase> =
        selectTimeSlotsUseCase as Provider<SelectTimeSlotsUseCase>
    public val processFetchCartUseCase: Provider<ProcessFetchCartUseCase> =
        processFetchCartUseCase as Provider<ProcessFetchCartUseCase>
    public val getRemoteCheckoutDefaultsUseCase: Provider<GetRemoteCheckoutDefaultsUseCase> =
        getRemoteCheckoutDefaultsUseCase as Provider<GetRemoteCheckoutDefaultsUseCase>
    public val fetchCartHelper: Provider<FetchCartHelper> =
        fetchCartHelper as Provider<FetchCartHelper>
    public val stringRepository: Provider<StringRepository> =
        stringRepository as Provider<StringRepository>
    public val observeSelectedDeliveryTypeUseCase: Provider<ObserveSelectedDeliveryTypeUseCase> =
        observeSelectedDeliveryTypeUseCase as Provider<ObserveSelectedDeliveryTypeUseCase>
    public val validateFDAddressUseCase: Provider<ValidateFDAddressUseCase> =
        validateFDAddressUseCase as Provider<ValidateFDAddressUseCase>
    // The last field; its provider is also the last one get() queries, so it is only reached after
    // every earlier provider has returned.
    public val loadConfigurationUseCase: Provider<LoadConfigurationUseCase> =
        loadConfigurationUseCase as Provider<LoadConfigurationUseCase>

    // Calls each provider's get() once, in field order, and passes the results positionally to
    // CheckoutDeliveryManager, so the argument order must match that constructor's parameter
    // order. Where two arguments share a type, as the two redirection use cases do, a swap
    // compiles unnoticed. Any provider that throws aborts the whole build, and the return type is
    // Any, so callers must cast the result.
    override fun `get`(): Any =
        CheckoutDeliveryManager(this.updateDeliveryServiceTypeUseCase.get(), this.updateDefaultStoreUseCase.get()
            , this.checkAddressesIsSelectedUseCase.get(), this.loadAddressesUseCase.get(),
            this.userCartHelper.get(), this.selectDeliveryAddressUseCase.get(),
            this.checkIsDeliveryAndPropagateUseCase.get(), this.loadCountriesUseCase.get(),
            this.getDefaultCountryIsoUseCase.get(),
            this.validatePostCodeTimeslotReservationUseCase.get(),
            this.deepRedirectionUseCase.get(), this.guestDeepRedirectionUseCase.get(),
            this.checkoutDefaultsHelper.get(), this.minimumAmountHelper.get(),
            this.getDeliveryTypesUseCase.get(), this.deliveryTypeMapper.get(),
            this.loadDefaultDeliveryAddressUseCase.get(), this.getRegionsUseCase.get(),
            this.getCitiesUseCase.get(), this.getAreaUseCase.get(),
            this.getSubAreaUseCase.get(), this.getFastDeliveryShowSnackbarTimeUseCase.get(),
            this.checkLoginStateUseCase.get(), this.updateServiceInfoInCartDetailsUseCase.get(),
            this.deliveryAddressMapper.get(),
            this.applyResolveMissingProductInSlotSelectionUseCase.get(),
            this.getTimeSlotsUseCase.get(), this.updateUnavailableInStockItemsUseCase.get(),
            this.selectTimeSlotsUseCase.get(), this.processFetchCartUseCase.get(),
            this.getRemoteCheckoutDefaultsUseCase.get(), this.fetchCartHelper.get(),
            this.stringRepository.get(), this.observeSelectedDeliveryTypeUseCase.get(),
            this.validateFDAddressUseCase.get(), this.loadConfigurationUseCase.get())
}
