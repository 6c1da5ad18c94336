package app.cart5

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart

/** Pairs the stored checkout defaults with the cart they are applied to. */
class CartDefaultsMapper(private val cart: UserCart) : (CheckoutDefaultsInfo) -> Pair<UserCart, CheckoutDefaultsInfo> {
    override fun invoke(info: CheckoutDefaultsInfo): Pair<UserCart, CheckoutDefaultsInfo> = Pair(cart, info)
}
