package app.cart.data

import app.callables2.DispatchCallable
import cart.Cart

internal class ToSingleMapper(private val state: CartRepositoryImpl) :
    (Cart) -> Any {

    override fun invoke(cart: Cart): Any {
        // Builds a DispatchCallable from 3, this repository and the cart.
        return mw0.o_2<Any>(DispatchCallable(3, state, cart))
    }
}
