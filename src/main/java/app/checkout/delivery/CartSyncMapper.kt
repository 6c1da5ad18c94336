/*
 * Returns a Completable for a cart and its checkout defaults. It re-sends the cart with
 * expectedType through the repository's cart service, or completes at once when the defaults
 * already use that service.
 */
package app.checkout.delivery

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class CartSyncMapper(
    val expectedType: Int,
    val providers: CheckoutRepository
) : (Pair<UserCart, CheckoutDefaultsInfo>) -> Completable {
    override fun invoke(info: Pair<UserCart, CheckoutDefaultsInfo>): Completable {
        val cart                    = info.first
        val defaults    = info.second
        return if (defaults.service != expectedType)
            providers.cartService.execute(Pair(cart, expectedType))
        else
            Completable.complete()
    }
}
