package app.auth2

import app.checkout.CheckoutDefaultsInfo
import aw0.b0_2
import aw0.u_2
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.model.reference.Currency

/**
 * One class serves both callback shapes. accept runs the callback and drops its result. apply
 * returns the result cast to the type chosen by kind.
 */
internal class ConsumerFunctionAdapter(
    private val kind: Int,
    private val callback: (Any?) -> Any?,
) : fw0.m_2<Any?>,
    fw0.f_2<Any, Any> {

    override fun accept(t: Any?) {
        callback(t)
    }

    // The cast only documents the result type expected by each caller kind.
    override fun apply(t: Any): Any =
        when (kind) {
            // Kind 0 is used with StringPredicate in buildTokenRequest, so that callback must
            // return a Boolean.
            0 -> callback(t) as Boolean
            1 -> callback(t) as aw0.f_2
            2 -> callback(t) as Map<*, *>
            3 -> callback(t) as b0_2<*>
            4 -> callback(t) as b0_2<*>
            5 -> callback(t) as b0_2<*>
            6 -> callback(t) as CheckoutDefaultsInfo
            7 -> callback(t) as b0_2<*>
            8 -> callback(t) as b0_2<*>
            9 -> callback(t) as Float
            10 -> callback(t) as b0_2<*>
            11 -> callback(t) as b0_2<*>
            12 -> callback(t) as aw0.f_2
            13 -> callback(t) as b0_2<*>
            14 -> callback(t) as aw0.f_2
            15 -> callback(t) as b0_2<*>
            16 -> callback(t) as List<*>
            17 -> callback(t) as TrackedCategoryTree
            18 -> callback(t) as Boolean
            19 -> callback(t) as u_2<*>
            20 -> callback(t) as aw0.f_2
            21 -> callback(t) as Currency
            22 -> callback(t) as aw0.f_2
            23 -> callback(t) as aw0.f_2
            24 -> callback(t) as Boolean
            25 -> callback(t) as aw0.f_2
            26 -> callback(t) as b0_2<*>
            27 -> callback(t) as b0_2<*>
            28 -> callback(t) as aw0.f_2
            else -> callback(t) as Int
        }
}
