/*
 * Serves as two RxJava combiners: one merges two Boolean flags, the other reorders four values
 * into a checkout click event.
 */
package app.cart.ui

import analytics.checkout.CheckoutClickedEvent
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import be.dralera.core.data.analytics.TrackedProduct

internal class CartSummaryCombiner :
    BiFunction<Boolean, Boolean, Boolean>,
    Function4<List<*>, Double, String, String, CheckoutClickedEvent> {
    override fun apply(p1: Boolean, p2: Boolean): Boolean {
        // True only for (false, true); any call with p1 true gives false.
        return p2 && !p1
    }

    override fun apply(first: List<*>, second: Double, third: String, fourth: String): CheckoutClickedEvent {
        // The list moves from first argument to last. The cast is unchecked, so its elements are
        // not inspected here.
        @Suppress("UNCHECKED_CAST")
        return CheckoutClickedEvent(second, third, fourth, first as List<TrackedProduct>)
    }
}
