/*
 * Adapts a Kotlin four-argument function to the RxJava Function4 interface, casting its result to
 * LinkNavigation for type 0 or 1.
 */
package app.deeplink

import app.navigation16.LinkNavigation
import app.payment.model.PaymentData

class FunctionAdapter(
    private val f: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val type: Int
) : io.reactivex.functions.Function4<Any, Any, Any, Any, Any> {
    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        // Any other type casts to PaymentData; a mismatched or null result throws at the cast.
        return when (type) {
            0 -> f(p1, p2, p3, p4) as LinkNavigation
            1 -> f(p1, p2, p3, p4) as LinkNavigation
            else -> f(p1, p2, p3, p4) as PaymentData
        }
    }
}
