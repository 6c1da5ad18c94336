/*
 * Zero-argument function that fetches the user cart from CartSource, typed as Single<Any?>.
 */
package app.checkout3

import io.reactivex.Single
import app.cart4.CartSource

class UserCartFunction(private val source: CartSource) : () -> Single<Any?> {
    override fun invoke(): Single<Any?> {
        return source.getUserCart().map<Any?> { it }
    }
}
