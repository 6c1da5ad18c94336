/*
 * Turns an add-product-to-cart event into one Firebase add_to_cart event per product, copying each
 * product's fields into its own Bundle; other wrapped events are ignored.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import analytics.product.AppAddProductsToBasket

class CartTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "add_product_to_cart") {
            // The name is checked first, so this cast runs only on add_product_to_cart events, and
            // it throws if such an event is not an AppAddProductsToBasket.
            trackedEvent as AppAddProductsToBasket
            // An empty product list logs nothing; two products log two separate events.
            trackedEvent.products.forEach {
                val eventBundle = Bundle().apply {
                    putString("item_id", it.productId)
                    putString("item_name", it.name)
                    // Quantity and price keys are left out of the bundle when null rather than
                    // written as zero.
                    it.quantity?.let {
                        putInt("quantity", it)
                    }
                    it.price?.let {
                        putDouble("price", it)
                    }
                    putString("currency", it.currency)
                    putString("item_category", "")
                }
                firebaseAnalytics.logEvent("add_to_cart", eventBundle)
            }
        }
    }
}
