/*
 * Runs the use case's primary check only when neither the cart nor the argument marks a guest,
 * otherwise the secondary check, each given the cart paired with 1.
 */
package timeslot

import be.dralera.core.model.dto.cart.UserCart
import checkout.timeslot.TimeSlotSelectionUseCase

class GuestCartCheckHandler(private val cart: UserCart, private val contract: TimeSlotSelectionUseCase) : (Boolean) -> Any? {

  override fun invoke(isGuest: Boolean): Any? =
    if (!cart.isGuest && !isGuest) {
      contract.primaryCheck.execute(Pair(cart, 1))
    } else {
      contract.secondaryCheck.execute(Pair(cart, 1))
    }
}
