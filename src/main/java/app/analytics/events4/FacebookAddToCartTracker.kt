/*
 * Logs a Facebook add-to-cart event for analytics events named add_product_to_cart, describing the
 * first product; other events are ignored.
 */
package app.analytics.events4

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.product.AppAddProductsToBasket
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

class FacebookAddToCartTracker @Inject internal constructor(application: Context) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * Created on first use, so building the tracker does not touch the Facebook SDK.
     */
    private val appEventLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    override fun execute(data: BaseAnalyticsDataEventWrapper, onDone: (() -> Unit)?) {
        val event = data.event
        if (event.trackedEvent == "add_product_to_cart") {
            // The cast assumes this event name always comes as AppAddProductsToBasket; with no
            // products the event is still logged with empty parameters.
            val trackedProduct = (event as AppAddProductsToBasket).products.firstOrNull()
            val params = Bundle().apply {
                trackedProduct?.let {
                    putString("item_id", trackedProduct.productId)
                    // A missing quantity is sent as "0".
                    putString("quantity", (trackedProduct.quantity ?: 0).toString())
                    putString("is_picture_available", trackedProduct.hasImages.toString())
                    putString("promo_type", trackedProduct.promotions ?: "NoDiscount")
                    putString("is_cart_empty", event.basketEmpty.toString())
                }
            }
            appEventLogger.logEvent("fb_mobile_add_to_cart", params)
        }
    }
}
