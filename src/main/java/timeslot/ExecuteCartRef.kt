/*
 * Adapts the checkout time slot use case into a function from a user cart to the Single that its
 * execute returns.
 */
package timeslot

import checkout.timeslot.TimeSlotDaysUseCase as CheckoutTimeSlotUseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

internal class ExecuteCartRef(private val receiver: CheckoutTimeSlotUseCase) : (UserCart) -> Single<*> {
	override fun invoke(p1: UserCart): Single<*> = receiver.execute(p1)
}
