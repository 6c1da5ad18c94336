/*
 * Groups the components a missing-items view needs into one injectable holder with no behaviour of
 * its own. Property names do not match their types; for example,
 * undoResolveMissingProductInSlotSelectionUseCase holds a CheckoutCartUseCase, so choose members
 * by type.
 */
package checkout.timeslot

import app.async.tasks.AtpEnabledUseCase
import app.async.tasks.CheckoutAtpEligibilityUseCase
import app.cart3.FetchCartUseCase
import app.cart4.CartRefresher
import app.checkout2.CurrencyUseCase
import app.configuration.GetBooleanConfigUseCase
import javax.inject.Inject
import timeslot.MissingItemsBannerMapper
import timeslot.SlotNotSelectedErrorMapper

/**
 * Injection supplies all twelve constructor arguments, each exposed as a read-only property.
 */
class MissingItemsViewUseCases @Inject constructor(
    val addBannerToMissingItemsUseCase: MissingItemsBannerMapper,
    val getMissingItemsUseCase: SlotEntryLoader,
    val applyResolveMissingProductInSlotSelectionUseCase: SlotNotSelectedErrorMapper,
    val resolveMissingProductInSlotSelectionUseCase: SlotReservationFunction,
    val undoResolveMissingProductInSlotSelectionUseCase: CheckoutCartUseCase,
    val updateUnavailableInStockItemsUseCase: UpdateSlotAvailabilityUseCase,
    val fetchCartHelper: CartRefresher,
    val processFetchCartUseCase: FetchCartUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val getBooleanConfigUseCase: GetBooleanConfigUseCase,
    val getAtpCheckOptionUseCase: AtpEnabledUseCase,
    val getAtpCheckRequiredUseCase: CheckoutAtpEligibilityUseCase
)
