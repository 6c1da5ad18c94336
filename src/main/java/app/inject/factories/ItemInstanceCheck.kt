/*
 * Reports whether the given object is a CartProduct, returned as a boxed Boolean.
 */
package app.inject.factories

import app.cart.gift.CartProduct2 as CartProduct

object ItemInstanceCheck : Function1<Any, Any> {
    override fun invoke(obj: Any) : Any {
        return obj is CartProduct
    }
}
