/*
 * Turns a cart and a fetch flag into a Completable that updates unavailable in-stock items for one
 * slot code, using the ATP-eligibility result to build the update request.
 */
package checkout.timeslot

import app.async.tasks.CheckoutAtpEligibilityUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class CartSlotRequestMapper(
    private val coordinator: MissingItemsViewUseCases,
    private val slotCode: String,
) : (Pair<UserCart, Boolean>) -> Completable {
    override fun invoke(params: Pair<UserCart, Boolean>): Completable {
        val (cart, fetch) = params
        // The first Params argument is always true; only the fetch flag from the input pair
        // varies.
        val isAtpEligible = coordinator.getAtpCheckRequiredUseCase.execute(
            CheckoutAtpEligibilityUseCase.Params(true, fetch),
        )
        val updateRequest =
            UpdateSlotAvailabilityUseCase.Params(cart, slotCode, isAtpEligible)
        return coordinator.updateUnavailableInStockItemsUseCase.execute(updateRequest).ignoreElement()
    }
}
