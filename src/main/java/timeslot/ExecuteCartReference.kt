/*
 * Passes the user cart to TimeSlotDaysUseCase.execute and returns its result as Any.
 */
package timeslot

import be.dralera.core.model.dto.cart.UserCart
import checkout.timeslot.TimeSlotDaysUseCase

class ExecuteCartReference(private val refs: TimeSlotDaysUseCase) :
    Function1<UserCart, Any> {
    override fun invoke(cart: UserCart): Any {
        return refs.execute(cart)
    }
}
