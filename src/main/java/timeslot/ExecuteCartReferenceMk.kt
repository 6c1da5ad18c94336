/*
 * Passes the user cart to CartQuoteUseCase.execute and returns its result as Any.
 */
package timeslot

import be.dralera.core.model.dto.cart.UserCart
import app.checkout5.CartQuoteUseCase

class ExecuteCartReferenceMk(private val refs: CartQuoteUseCase) :
    Function1<UserCart, Any> {
    override fun invoke(cart: UserCart): Any {
        return refs.execute(cart)
    }
}
