/*
 * Adapts a three-argument Kotlin function to RxJava's Function3 and casts the result by index.
 * Index 0 expects a CheckoutDefaultsInfoParam, 1 a List and 2 a CheckoutState, and any other index
 * a Triple; a result of another type throws ClassCastException.
 */
package app.checkout.delivery

import app.payment.model.CheckoutState
import io.reactivex.functions.Function3

class Function3Adapter(
    private val function: (Any, Any, Any) -> Any, private val index: Int
) : Function3<Any, Any, Any, Any> {

    override fun apply(data: Any, t1: Any, t2: Any): Any = when(index) {
        0 -> function(data, t1, t2) as CheckoutRepository.CheckoutDefaultsInfoParam
        1 -> function(data, t1, t2) as List<*>
        2 -> function(data, t1, t2) as CheckoutState
        else -> function(data, t1, t2) as Triple<*, *, *>
    }
}
