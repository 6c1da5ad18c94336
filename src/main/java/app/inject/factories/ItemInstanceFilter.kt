package app.inject.factories

import app.cart.gift.CartProduct2 as CartProduct

/**
 * Same check as ItemInstanceCheck; usable as a filter before the casting getters.
 */
object ItemInstanceFilter : Function1<Any, Any> {
    override fun invoke(obj: Any) : Any {
        return obj is CartProduct
    }
}
