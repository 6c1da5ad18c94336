/*
 * Returns the negation of the CartProduct's isAlternate flag, which is true for non-alternate
 * items, and input that is not a CartProduct throws.
 */
package app.inject.factories

import app.cart.gift.CartProduct2 as CartProduct

object UnselectedItemPredicate : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        return (obj as CartProduct).isAlternate.not()
    }
}
