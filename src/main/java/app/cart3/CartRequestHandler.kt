/*
 * Injected holder of a CartSource, plus an error subject that stays null until something assigns
 * it.
 */
package app.cart3

import app.cart4.CartSource
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CartRequestHandler @Inject constructor(
        val userCartHelper: CartSource
) {
    var errorSubject: BehaviorSubject<*>? = null
}
