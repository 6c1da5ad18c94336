package timeslot

import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.checkout.CheckoutAmountProvider
import app.checkout.CheckoutDefaultsHelper
import app.checkout.CheckoutDefaultsInfo
import app.checkout5.CartQuoteUseCase
import app.checkout5.DeepRedirectionUseCase
import app.checkout5.DeliveryAddressUseCase
import app.configuration.GetBooleanConfigUseCase
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.dto.timeslotselection.SlotTime
import checkout.timeslot.CartSummaryUseCase
import checkout.timeslot.GetAmountNotSpendInfoUseCase
import checkout.timeslot.MissingItemsBannerTextMapper
import checkout.timeslot.SetSlotDayUseCase
import checkout.timeslot.SlotBannerUseCase
import checkout.timeslot.TimeSlotDaysUseCase
import checkout.timeslot.TimeSlotSelectionUseCase
import checkout.timeslot.UpdateSlotAvailabilityUseCase
import domain.auth.ResetTokenUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timeslot2.SlotDayMapper

/**
 * Everything the time slot selection screens ask of the checkout: the slot days of the current
 * cart with the default day and time, selecting a day, submitting the chosen slot and working out
 * where the checkout goes next. The constructor follows TimeSlotStepFactory's argument order.
 */
class TimeSlotInteractor @Inject constructor(
    private val getTimeSlotsUseCase: TimeSlotDaysUseCase,
    private val selectTimeSlotsUseCase: TimeSlotSelectionUseCase,
    private val deepRedirectionUseCase: DeepRedirectionUseCase,
    private val guestDeepRedirectionUseCase: DeepRedirectionUseCase,
    val deliverySlotsTextFormatter: MissingItemsBannerTextMapper,
    private val fetchCartHelper: CartRefresher,
    val slotGrouper: SlotDayMapper,
    private val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    val minimumAmountHelper: CheckoutAmountProvider,
    val slotAvailability: SetSlotDayUseCase,
    val processFetchCartUseCase: FetchCartUseCase,
    val getRemoteCheckoutDefaultsUseCase: CartQuoteUseCase,
    val applyResolveMissingProductInSlotSelectionUseCase: SlotNotSelectedErrorMapper,
    val updateUnavailableInStockItemsUseCase: UpdateSlotAvailabilityUseCase,
    val timeSlotsProcessor: SlotBannerUseCase,
    val updateServiceInfoInCartDetailsUseCase: DeliveryAddressUseCase,
    val easyTsrjUseCase: CartSummaryUseCase,
    val resourceProvider: GetBooleanConfigUseCase,
    val getAmountNotSpendInfoUseCase: GetAmountNotSpendInfoUseCase,
    private val getAtpCheckOptionUseCase: AtpEnabledUseCase,
    val checkoutAtpEligibilityUseCase: CheckoutAtpEligibilityUseCase,
    private val isPreGuestAccountStateUseCase: ResetTokenUseCase,
) {

    private fun currentCart(): Single<UserCart> = fetchCartHelper.observeCartState()

    /** The ATP check option is a remote setting; a missing setting reads as false. */
    private fun isAtpCheckOption(): Single<Boolean> =
        (getAtpCheckOptionUseCase.execute(null) as Single<*>).map { it.toString().toBoolean() }

    /**
     * The day preselected from the checkout defaults: the day holding the slot the checkout
     * already has, with that slot. Without a stored slot (or when it is no longer offered) the
     * first clickable day is preselected and no time is.
     */
    fun defaultSlotFor(slotDays: List<SlotDay>, defaults: CheckoutDefaultsInfo): Pair<SlotDay?, SlotTime?> {
        if (defaults.timeslot.isNotEmpty()) {
            for (day in slotDays) {
                val time = day.timeSlots.firstOrNull { it.slotCode == defaults.timeslot }
                if (time != null) {
                    return Pair(day, time)
                }
            }
        }
        return Pair(slotDays.firstOrNull { it.isClickable }, null)
    }

    /** Slot days of the current cart with the preselected day and time. */
    fun getTimeSlotsData(): Single<TimeSlotsData> =
        currentCart().flatMap { cart ->
            Single.zip(
                getTimeSlotsUseCase.execute(cart),
                checkoutDefaultsHelper.observeLocalCheckoutInfo(),
                SlotsZipper<List<SlotDay>, CheckoutDefaultsInfo, TimeSlotsData>(this),
            )
        }

    /**
     * Slot days of the current cart for the reservation screen, each day's rows already combined,
     * with the missing-items banner text. With refresh the cart is fetched again first.
     */
    fun initTimeSlotsData(refresh: Boolean): Single<TsrjTimeSlotsData> =
        (if (refresh) fetchCartHelper.fetchCart(false) else Completable.complete())
            .andThen(currentCart())
            .flatMap { cart ->
                Single.zip(
                    getTimeSlotsUseCase.execute(cart),
                    checkoutDefaultsHelper.observeLocalCheckoutInfo(),
                    SlotsCombiner<List<SlotDay>, CheckoutDefaultsInfo, TsrjTimeSlotsData>(this),
                )
            }

    /**
     * Selects the day on the cart. Emits true when items of the cart are not available on that
     * day (the screens then show the missing-items banner).
     */
    fun selectDay(slotDay: SlotDay, isCheckoutFlow: Boolean): Single<Boolean> =
        Single.zip(currentCart(), isAtpCheckOption(), BiFunction<UserCart, Boolean, Pair<UserCart, Boolean>> { cart, atp -> Pair(cart, atp) })
            .flatMap { BookSlotLambda(this, isCheckoutFlow, slotDay).invoke(it) }

    /**
     * Fast delivery offers no day choice: its first day's slots decide the dialog and the slot
     * picked for the user. Any other service gets an empty result.
     */
    fun loadTimeSlots(slotDays: List<SlotDay>): Single<FastDeliveryTimeSlotDTO> =
        checkoutDefaultsHelper.observeLocalCheckoutInfo()
            .map { defaults: CheckoutDefaultsInfo -> defaults.service == 0 }
            .flatMap { isFastDelivery -> SlotsResultMapper(slotDays, this).invoke(isFastDelivery) }

    /**
     * Saves the chosen slot on the cart, after the missing-items check when checkMissingItems is
     * set, and emits where the checkout continues.
     */
    fun submitSlotSelection(slotDay: SlotDay, slotCode: String?, checkMissingItems: Boolean): Single<RedirectionInfo.Redirect> =
        currentCart().flatMap { cart ->
            selectTimeSlotsUseCase.execute(SelectTimeSlotData(cart, slotDay, slotCode, checkMissingItems))
                .andThen(redirectFor(cart))
        }

    /** Where the checkout goes after the time slot step. */
    fun nextStep(): Single<RedirectionInfo.Redirect> = currentCart().flatMap { redirectFor(it) }

    /**
     * A pre-account guest is redirected with the guest rules (its
     * cart marked as a guest one); everyone else with the regular ones.
     */
    private fun redirectFor(cart: UserCart): Single<RedirectionInfo.Redirect> =
        isPreGuestAccountStateUseCase.execute(null)
            .map { it == true }
            .onErrorReturnItem(false)
            .flatMap { isGuest ->
                if (isGuest) {
                    guestDeepRedirectionUseCase.execute(Pair(cart.copy(isGuest = true), -1))
                } else {
                    deepRedirectionUseCase.execute(Pair(cart, -1))
                }
            }
}
