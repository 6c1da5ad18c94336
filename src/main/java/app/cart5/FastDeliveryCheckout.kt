package app.cart5

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import app.address.error.AppException
import app.async.tasks.AtpEnabledUseCase
import app.bindings.CartCountObservable
import app.bindings.FastDeliveryCartItemsUseCase
import app.cart.facade.CartRepository
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.checkout.CheckoutDefaultsHelper
import app.checkout.CheckoutDefaultsInfo
import app.checkout.delivery.CheckoutRepository
import app.checkout.delivery.CheckoutStatusUseCase
import app.checkout2.AddressFreeTypingUseCase
import app.checkout2.CartLookupUseCase
import app.checkout2.CheckoutUseCase
import app.delivery.GetAddressesUseCase
import checkout.timeslot.TimeSlotDaysUseCase
import checkout.timeslot.TimeSlotSelectionUseCase
import checkout.timeslot.UpdateSlotAvailabilityUseCase
import domain.auth.GuestStatusUseCase
import timeslot.CheckoutFetchFunction
import timeslot.SelectTimeSlotData as SelectTimeSlotRequest
import timeslot.SlotNotSelectedErrorMapper
import address4.StringResourceFlowUseCase
import io.reactivex.Completable
import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Combines the injected use cases into Rx chains for the Fast Delivery checkout steps.
 */
class FastDeliveryCheckout @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val userCartHelper: CartRefresher,
    val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    val loadAddressesUseCase: GetAddressesUseCase,
    val checkAddressesIsSelectedUseCase: StringResourceFlowUseCase,
    val updateDeliveryServiceTypeUseCase: CheckoutStatusUseCase,
    val selectDeliveryAddressUseCase: AddressFreeTypingUseCase,
    val getAddressUidFromCartUseCase: AddressUidUseCase,
    val getTimeSlotsUseCase: TimeSlotDaysUseCase,
    val applyResolveMissingProductInSlotSelectionUseCase: SlotNotSelectedErrorMapper,
    val updateUnavailableInStockItemsUseCase: UpdateSlotAvailabilityUseCase,
    val selectTimeSlotsUseCase: TimeSlotSelectionUseCase,
    val processFetchCartUseCase: FetchCartUseCase,
    val localCartRepository: CartRepository.CartDataSource,
    val checkDispatchEmptyTypeUseCase: CartCountObservable,
    val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val validateFDAddressUseCase: CheckoutUseCase,
    val saveInitialScreenFastDeliveryUseCase: SaveStorageValueUseCase,
    val getInitialFastDeliveryScreen: GetStorageDataUseCase,
    val observeSelectedDeliveryTypeUseCase: CheckoutFetchFunction,
    val updateDispatchTypeLocallyUseCase: CartLookupUseCase,
    val getAtpCheckOptionUseCase: AtpEnabledUseCase
) {
    /**
     * isSelected is true when the uid came from the cart and false when it was picked from the
     * loaded address list.
     */
    data class AddressInfo(val addressUid: String, val isSelected: Boolean)

    /** The local checkout state (selected slot and its entries) the delivery-type use case reads. */
    val slotRepository: CheckoutService
        get() = observeSelectedDeliveryTypeUseCase.checkoutRepository

    /** The local time slot selection; clearing it drops the booked slot. */
    val timeSlotRepository: CheckoutService
        get() = slotRepository

    /** Books the cart's stored time slot, else the first free one, as the fast delivery flow does. */
    fun bookFastDeliveryTimeSlot(): Completable = observeTimeSlots()

    /** Records the screen the fast delivery flow is entered from ("cart", "order_summary"). */
    fun refreshTimeSlot(screen: String): Completable = saveInitialScreen(screen)

    /** Books the cart's time slot again from the current delivery options; run it with unwrap(). */
    val deliveryOptions: UseCase<Completable, Void?> = object : UseCase<Completable, Void?> {
        override fun execute(params: Void?): Completable = observeTimeSlots()
    }
    companion object {
        @JvmStatic
        fun createCartAddresses(
            checkout: FastDeliveryCheckout,
            cart: UserCart
        ): Completable {
            // Applies the locally stored checkout defaults to the given cart. It completes once
            // ApplyCheckoutDefaults finishes.
            val checkoutInfo = checkout.checkoutDefaultsHelper.observeLocalCheckoutInfo()
            val mapped = checkoutInfo.map(CartPairMapper(cart))
            return mapped.flatMapCompletable(CartPaymentResolver(checkout))
        }

        /**
         * Resolves the address of the cart:
         *  if the cart has no address uid, the addresses are loaded and the selected one is looked up,
         *  otherwise the cart's address is taken as selected.
         * The address is then combined with the cart.
         */
        @JvmStatic
        fun observeSelectedAddress(checkout: FastDeliveryCheckout): Completable {
            val addressUid = checkout.getAddressUidFromCartUseCase.execute(null)
            // An empty uid means the cart has no address yet, so one is picked from the loaded
            // list instead.
            val addressInfo = addressUid.flatMap { addressUidFromCart: String ->
                if (addressUidFromCart.length == 0) {
                    checkout.loadAddressesUseCase.execute(GetAddressesUseCase.Params(true))
                        .map(SelectedAddressPicker)
                        .map(AddressInfoMapper)
                } else {
                    Single.just(AddressInfo(addressUidFromCart, true))
                }
            }
            // zipWith waits for both the address and the cart. An error from either fails the
            // chain before SelectAddressAction runs.
            val withCart = addressInfo.zipWith(checkout.userCartHelper.getUserCart())
            return withCart
                .flatMapCompletable(CartCheckoutMapper(checkout, false))
                .onErrorResumeNext(WrapErrorFunction.instance)
        }
    }

    fun observeTimeSlots(): Completable {
        val timeSlots = userCartHelper.getUserCart().flatMap(getTimeSlotsUseCase::execute)
        val bookTimeSlots = Single.zip(
            timeSlots,
            checkoutDefaultsHelper.observeLocalCheckoutInfo(),
            BiFunction { first: List<SlotDay>, second: CheckoutDefaultsInfo ->
                if (first.isEmpty()) {
                    // An empty day list is a hard error. It reaches the caller wrapped by
                    // ErrorWrapper.
                    throw AppException.FastDeliveryException()
                }
                // Prefer the first available day holding the enabled slot of the checkout,
                // otherwise fall back to the first available day that has slots.
                var selectedTime: SlotTime? = null
                // The predicate sets selectedTime as a side effect. firstOrNull stops at the first
                // match, so selectedTime keeps that day's slot. If no day matches, the last
                // available day checked left it null, so the fallback day's first slot is booked.
                val selectedDay = first.firstOrNull { day ->
                    if (day.available) {
                        selectedTime = day.timeSlots.firstOrNull { time ->
                            time.slotCode == second.timeslot && time.enable
                        }
                        selectedTime != null
                    } else {
                        false
                    }
                } ?: first.firstOrNull { day -> day.available && day.timeSlots.isNotEmpty() }
                CheckoutRepository.BookTimeSlot(selectedDay, selectedTime)
            })
        return bookTimeSlots
            .flatMapCompletable { bookTimeSlot ->
                val day = bookTimeSlot.selectedDay
                // selectedDay is null when no day is both available and has slots. In that case
                // nothing is booked and the chain completes.
                if (day != null) {
                    // This is the checkout's stored slot when the day holds it, else the day's
                    // first slot code, or "" when the day has none.
                    val slotCode = bookTimeSlot.slotId?.slotCode ?: day.timeSlots.firstOrNull()?.slotCode ?: ""
                    // Order matters. Missing products are resolved first, then the cart is read
                    // again so later steps see the result. After that, stock availability is
                    // updated, the slot is selected, and the cart is synced.
                    applyResolveMissingProductInSlotSelectionUseCase
                        .fetch(slotCode)
                        .andThen(userCartHelper.getUserCart())
                        .flatMapCompletable { cart: UserCart ->
                            val request = SelectTimeSlotRequest(cart, day, slotCode, false)
                            // The ATP flag is read per call and passed into the availability
                            // update.
                            (getAtpCheckOptionUseCase.execute(null) as Single<*>)
                                .flatMap { atpSetting ->
                                    // The setting arrives as its raw string, or false when unset.
                                    val isAtpCheckOptionEnabled = atpSetting.toString().toBoolean()
                                    updateUnavailableInStockItemsUseCase.execute(
                                        UpdateSlotAvailabilityUseCase.Params(cart, slotCode, isAtpCheckOptionEnabled)
                                    )
                                }
                                .flatMapCompletable(CartDeliveryMapper(this, request))
                                .andThen(processFetchCartUseCase.execute(FetchRequest.Sync(cart)))
                        }
                } else {
                    Completable.complete()
                }
            }
            .onErrorResumeNext(ErrorWrapper)
    }

    fun observeDispatchEmptyType(): Single<Boolean> {
        val checkoutInfo = checkoutDefaultsHelper.observeLocalCheckoutInfo()
        // This is true only when the stored service value is 0.
        val isSuccess = checkoutInfo.map(IsStatusSuccess)
        return isSuccess.flatMap(BooleanToSingle)
    }

    fun observeTimeSlotsWithCart(): Single<Boolean> {
        val timeSlots = userCartHelper.getUserCart().flatMap(getTimeSlotsUseCase::execute)
        // When no cart details are emitted, "" is used as the slot code to compare.
        val slotCode = localCartRepository.getCartSummary()
            .map(ExtractField)
            .toSingle("")
        val combined = timeSlots.zipWith(slotCode)
        // Emits true when the cart's slot code is not offered on any returned day. Failures become
        // DeliveryServiceException.
        return combined
            .map(IsSlotCodeAbsent)
            .onErrorResumeNext(ErrorToFailureSingle)
    }

    /**
     * Saves the initial Fast Delivery screen.
     */
    fun saveInitialScreen(screen: String): Completable {
        return saveInitialScreenFastDeliveryUseCase.execute(screen)
    }

    /**
     * Records the screen the fast delivery flow starts from, then tells whether the cart still
     * lacks a dispatch type (true: no time slot is ongoing yet).
     */
    fun getOngoingTimeSlotObservable(screen: String): Observable<Boolean> =
        saveInitialScreen(screen).andThen(observeDispatchEmptyType()).toObservable()

    fun observeFastDeliveryScreen(): Completable {
        val addressUid = getAddressUidFromCartUseCase.execute(null)
        // This is the same address resolution as observeSelectedAddress. Only the completing
        // action and the error mapper differ.
        val addressInfo = addressUid.flatMap { addressUidFromCart: String ->
            if (addressUidFromCart.length == 0) {
                loadAddressesUseCase.execute(GetAddressesUseCase.Params(true))
                    .map(SelectedAddressPicker)
                    .map(AddressInfoMapper)
            } else {
                Single.just(AddressInfo(addressUidFromCart, true))
            }
        }
        val withCart = addressInfo.zipWith(userCartHelper.getUserCart())
        return withCart
            .flatMapCompletable(FastDeliveryPipeline(this))
            .onErrorResumeNext(ErrorToResultMapper)
    }
}
