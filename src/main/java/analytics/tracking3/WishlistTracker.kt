/*
 * Logs an add_to_wishlist event to Firebase for a single product added to a list, copying id,
 * name, quantity, price, currency and category into a Bundle.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import analytics.wishlist.AddProductToListEvent

class WishlistTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "add_product_to_list") {
            trackedEvent as AddProductToListEvent
            val eventBundle = Bundle().apply {
                val trackedProduct = trackedEvent.product

                putString("item_id", trackedProduct.productId)
                putString("item_name", trackedProduct.name)
                // Quantity and price are put only when non-null, so a missing value means a
                // missing key, not zero.
                trackedProduct.quantity?.let {
                    putInt("quantity", it)
                }

                trackedProduct.price?.let {
                    putDouble("price", it)
                }
                putString("currency", trackedProduct.currency)
                // Unlike the cart tracker, the category is taken from the product's category name
                // and is omitted when either the category or its name is null.
                trackedProduct.category?.name?.let {
                    putString("item_category", it)
                }
            }
            firebaseAnalytics.logEvent("add_to_wishlist", eventBundle)
        }
    }
}
