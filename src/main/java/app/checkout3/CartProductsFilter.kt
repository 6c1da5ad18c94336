package app.checkout3

import cart.Cart
import io.reactivex.functions.BiPredicate

/**
 * Two cart emissions count as the same when they carry the same code and update time, so the
 * payment summary is rebuilt only after the cart really changed.
 */
object CartProductsFilter : BiPredicate<Cart, Cart> {
    override fun test(previous: Cart, current: Cart): Boolean =
        previous.code == current.code && previous.lastUpdate == current.lastUpdate
}
