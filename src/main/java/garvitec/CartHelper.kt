package garvitec

import app.cart4.CartSource
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * The current user's cart, whose customer and cart ids pick the payment methods on offer.
 */
class CartHelper(private val cartSource: CartSource) {
    fun getCart(): Single<UserCart> = cartSource.observeCart()
}
