/*
 * Casts the object to CartProduct and returns its isAlternate flag, so any other type throws
 * ClassCastException.
 */
package app.inject.factories

import app.cart.gift.CartProduct2 as CartProduct

object SelectedItemGetter : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        return (obj as CartProduct).isAlternate
    }
}
