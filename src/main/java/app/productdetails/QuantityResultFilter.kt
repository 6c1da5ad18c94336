package app.productdetails

import io.reactivex.functions.Predicate

/**
 * Passes the cart count on only while the cart still holds products; an emptied cart needs no
 * session check after a quantity change.
 */
object QuantityResultFilter : Predicate<Int> {
    override fun test(count: Int): Boolean = count > 0
}
