/*
 * Zip combiner that casts its inputs to a cart response and an anonymous cart id and packs them
 * into MergeCartData; inputs of other types make the cast throw.
 */
package app.loyalty.login

import be.dralera.data.cart.entity.cart.CartResponse
import be.dralera.data.cart.entity.cart.MergeCartData
import io.reactivex.functions.BiFunction

internal class MergeCartsZipper<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(
        first: T1 & Any,
        second: T2 & Any
    ): R & Any {
        return MergeCartData(authorizedCart = first as CartResponse, anonymousCartId = second as String) as (R & Any)
    }

}
