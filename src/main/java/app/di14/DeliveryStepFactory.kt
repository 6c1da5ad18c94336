package app.di14

import common.CommonUtils
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.cart4.CartSource
import app.checkout.CheckoutAmountProvider
import app.checkout.CheckoutDefaultsHelper
import app.checkout.delivery.CheckoutRepository
import app.checkout.delivery.CheckoutStatusUseCase
import app.checkout.delivery.DeliveryTypesSource
import app.checkout.delivery.FastDeliverySnackbarTimeoutProvider
import app.checkout.delivery.ValidatePostalCodeUseCase
import app.checkout.store.SaveOrderStoreUseCase
import app.checkout.summary.DeliveryAddressMapper
import app.checkout2.AddressFreeTypingUseCase
import app.checkout2.CheckoutUseCase
import app.checkout5.CartQuoteUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.DeliveryAddressUseCase
import app.config3.ConfigurationLoader
import app.delivery.DefaultAddressUseCase
import app.delivery.GetAddressesUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetDefaultShippingAddressUseCase
import app.delivery.GetRegionsUseCase
import app.platform.StringProvider
import app.referencedata.ReferenceDataCountriesRepository
import address4.StringResourceFlowUseCase
import addressselection.LoadCheckoutUseCase
import addressselection.LoadPaymentUseCase
import checkout.delivery.DeliveryTypeIdMapper
import checkout.timeslot.TimeSlotDaysUseCase
import checkout.timeslot.TimeSlotSelectionUseCase
import checkout.timeslot.UpdateSlotAvailabilityUseCase
import dagger.internal.Factory
import domain.auth.GuestStatusUseCase
import javax.inject.Provider
import mivetro.MiveTroUseCase
import timeslot.CheckoutFetchFunction
import timeslot.SlotNotSelectedErrorMapper

/**
 * Dagger factory for CheckoutRepository. It stores a Provider for each dependency, not an
 * instance, so nothing is resolved until get() is called. The checkout module is kept but not
 * asked: the repository is built straight from its constructor. Swapping one dependency means
 * changing both this constructor and the repository's.
 */
class DeliveryStepFactory(
    private val checkoutModule: CommonUtils,
    private val updateDeliveryServiceTypeUseCase: Provider<CheckoutStatusUseCase>,
    private val updateDefaultStoreUseCase: Provider<SaveOrderStoreUseCase>,
    private val checkAddressesIsSelectedUseCase: Provider<StringResourceFlowUseCase>,
    private val loadAddressesUseCase: Provider<GetAddressesUseCase>,
    private val userCartHelper: Provider<CartSource>,
    private val selectDeliveryAddressUseCase: Provider<AddressFreeTypingUseCase>,
    private val checkIsDeliveryAndPropagateUseCase: Provider<MiveTroUseCase>,
    private val loadCountriesUseCase: Provider<ReferenceDataCountriesRepository>,
    private val getDefaultCountryIsoUseCase: Provider<DefaultAddressUseCase>,
    private val validatePostCodeTimeslotReservationUseCase: Provider<ValidatePostalCodeUseCase>,
    private val deepRedirectionUseCase: Provider<DeepRedirectionUseCase>,
    private val guestDeepRedirectionUseCase: Provider<DeepRedirectionUseCase>,
    private val checkoutDefaultsHelper: Provider<CheckoutDefaultsHelper>,
    private val minimumAmountHelper: Provider<CheckoutAmountProvider>,
    private val getDeliveryTypesUseCase: Provider<DeliveryTypesSource>,
    private val deliveryTypeMapper: Provider<DeliveryTypeIdMapper>,
    private val loadDefaultDeliveryAddressUseCase: Provider<GetDefaultShippingAddressUseCase>,
    private val getRegionsUseCase: Provider<GetRegionsUseCase>,
    private val getCitiesUseCase: Provider<GetCitiesUseCase>,
    private val getAreaUseCase: Provider<LoadCheckoutUseCase>,
    private val getSubAreaUseCase: Provider<LoadPaymentUseCase>,
    private val getFastDeliveryShowSnackbarTimeUseCase: Provider<FastDeliverySnackbarTimeoutProvider>,
    private val checkLoginStateUseCase: Provider<GuestStatusUseCase>,
    private val updateServiceInfoInCartDetailsUseCase: Provider<DeliveryAddressUseCase>,
    private val deliveryAddressMapper: Provider<DeliveryAddressMapper>,
    private val applyResolveMissingProductInSlotSelectionUseCase: Provider<SlotNotSelectedErrorMapper>,
    private val getTimeSlotsUseCase: Provider<TimeSlotDaysUseCase>,
    private val updateUnavailableInStockItemsUseCase: Provider<UpdateSlotAvailabilityUseCase>,
    private val selectTimeSlotsUseCase: Provider<TimeSlotSelectionUseCase>,
    private val processFetchCartUseCase: Provider<FetchCartUseCase>,
    private val getRemoteCheckoutDefaultsUseCase: Provider<CartQuoteUseCase>,
    private val fetchCartHelper: Provider<CartRefresher>,
    private val stringRepository: Provider<StringProvider>,
    private val observeSelectedDeliveryTypeUseCase: Provider<CheckoutFetchFunction>,
    private val validateFDAddressUseCase: Provider<CheckoutUseCase>,
    private val loadConfigurationUseCase: Provider<ConfigurationLoader>,
) : Factory<CheckoutRepository> {
    // Arguments are passed by position in the order CheckoutRepository's constructor declares them.
    // deepRedirectionUseCase and guestDeepRedirectionUseCase share the type
    // DeepRedirectionUseCase, so swapping them would still compile but would wire the guest path
    // to the wrong use case. This class caches nothing: every call asks each provider again.
    // Whether the result is a shared instance depends on the module and the providers' scopes.
    override fun get(): CheckoutRepository =
        CheckoutRepository(
            updateDeliveryServiceTypeUseCase.get(),
            updateDefaultStoreUseCase.get(),
            checkAddressesIsSelectedUseCase.get(),
            loadAddressesUseCase.get(),
            userCartHelper.get(),
            selectDeliveryAddressUseCase.get(),
            checkIsDeliveryAndPropagateUseCase.get(),
            loadCountriesUseCase.get(),
            getDefaultCountryIsoUseCase.get(),
            validatePostCodeTimeslotReservationUseCase.get(),
            deepRedirectionUseCase.get(),
            guestDeepRedirectionUseCase.get(),
            checkoutDefaultsHelper.get(),
            minimumAmountHelper.get(),
            getDeliveryTypesUseCase.get(),
            deliveryTypeMapper.get(),
            loadDefaultDeliveryAddressUseCase.get(),
            getRegionsUseCase.get(),
            getCitiesUseCase.get(),
            getAreaUseCase.get(),
            getSubAreaUseCase.get(),
            getFastDeliveryShowSnackbarTimeUseCase.get(),
            checkLoginStateUseCase.get(),
            updateServiceInfoInCartDetailsUseCase.get(),
            deliveryAddressMapper.get(),
            applyResolveMissingProductInSlotSelectionUseCase.get(),
            getTimeSlotsUseCase.get(),
            updateUnavailableInStockItemsUseCase.get(),
            selectTimeSlotsUseCase.get(),
            processFetchCartUseCase.get(),
            getRemoteCheckoutDefaultsUseCase.get(),
            fetchCartHelper.get(),
            stringRepository.get(),
            observeSelectedDeliveryTypeUseCase.get(),
            validateFDAddressUseCase.get(),
            loadConfigurationUseCase.get(),
        )
}
