/*
 * Declares cart-specific navigation on top of ScreenRouter, so cart code asks for destinations by
 * intent while an implementation decides which screen and router call each request maps to.
 */
package app.cart.navigation

import app.navigation16.ScreenRouter
import app.productdetails.ProductDetailsAnalyticsData
import transition.SharedViews

interface CartNavigator : ScreenRouter {
    fun openDeliveryOptions()

    fun openItemDetail(id: Long)

    fun openProductList(
        list: List<String>,
        position: Int,
        fromCart: Boolean,
        productDetailsAnalyticsData: ProductDetailsAnalyticsData?
    )

    fun openPromoCodeInput(promoCode: String)

    fun openWithSharedViews(sharedViews: SharedViews)

    fun showCartNotFoundError()

    fun showPromoDialog(title: String, promoCode: String)
}
