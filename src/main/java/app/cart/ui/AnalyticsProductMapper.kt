/*
 * Maps a cart product to analytics data tagged with this mapper's list name.
 */
package app.cart.ui

import be.dralera.core.data.analytics.AnalyticsProductData
import utils.StringUtils
import app.cart.gift.CartProduct2

class AnalyticsProductMapper(
    val viewModel: CartViewModel,
    val listName: String
) : (CartProduct2) -> AnalyticsProductData {
    override fun invoke(product: CartProduct2): AnalyticsProductData {
        // Quantity is always sent as 1, and the image field is a Boolean telling whether imageUrl
        // has content.
        return AnalyticsProductData(
            product.mainData.code,
            product.name,
            1,
            product.mainData.price,
            this.listName,
            product.brand,
            StringUtils.hasContent(product.imageUrl),
            product.mainData.analyticsTrackedCategory
        )
    }
}
