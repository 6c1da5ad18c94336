/*
 * Maps a cart to a Maybe that runs DispatchCallable(3, repository, cart) only when subscribed.
 */
package app.cart.data

import app.callables2.DispatchCallable
import cart.Cart
import io.reactivex.Maybe

internal class ToSingleMapper(private val state: CartRepositoryImpl) :
    (Cart) -> Any {

    override fun invoke(cart: Cart): Any {
        return Maybe.fromCallable<Any>(DispatchCallable(3, state, cart))
    }
}
