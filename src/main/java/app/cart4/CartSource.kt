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
}
