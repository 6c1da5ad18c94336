/*
 * Given a cart, starts the view model's cart update. It passes that Single and a handler function
 * to pw0.s_2 and returns the Single that call gives back.
 */
package garvitec

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import io.reactivex.functions.Function

class CartExecuteReference(
    private val receiver: CartViewModel
) : Function1<UserCart, Single<*>> {
    override fun invoke(
        p1: UserCart
    ): Single<*> {
        val cartSingle = receiver.cartUseCase.updateCart(p1)
        // A new handler around the view model's analytics tracker is created on every invocation.
        val resultHandler = CartResultHandler(receiver.analyticsTracker)
        return pw0.s_2(cartSingle, Function { resultHandler(it) })
    }
}
