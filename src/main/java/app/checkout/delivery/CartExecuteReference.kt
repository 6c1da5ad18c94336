/*
 * Wraps TimeSlotDaysUseCase as a UserCart-to-Single function, so passing a cart simply runs the
 * use case's execute.
 */
package app.checkout.delivery

import be.dralera.core.model.dto.cart.UserCart
import checkout.timeslot.TimeSlotDaysUseCase
import io.reactivex.Single

internal class CartExecuteReference(
        val useCase: TimeSlotDaysUseCase
) : Function1<@ParameterName(name = "it") UserCart, Single<*>> {
    override fun invoke(p1: UserCart): Single<*> = useCase.execute(p1)
}
