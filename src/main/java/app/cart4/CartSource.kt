package app.cart4

import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart

/**
 * Each method yields one UserCart or an error, not a stream.
 */
interface CartSource {
    fun observeCart(): Single<UserCart>
    fun observeCartState(): Single<UserCart>

    fun observeAmendedCart(): Single<UserCart>

    /** The name callers from the other version use for the current cart; same as observeCart. */
    fun getUserCart(): Single<UserCart> = observeCart()
}
