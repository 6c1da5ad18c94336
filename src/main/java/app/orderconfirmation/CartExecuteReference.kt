/*
 * Wraps GetCheckoutDataUseCase.execute as a function from UserCart and exposes its result only as
 * Any.
 */
package app.orderconfirmation

import app.checkout4.GetCheckoutDataUseCase
import be.dralera.core.model.dto.cart.UserCart

class CartExecuteReference(private val receiver: GetCheckoutDataUseCase) : (UserCart) -> Any {

    override fun invoke(getCart: UserCart): Any = receiver.execute(getCart)
}
