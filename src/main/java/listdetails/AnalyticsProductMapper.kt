package listdetails

import app.cart.gift.CartProduct2 as CartProduct
import be.dralera.core.data.analytics.AnalyticsProductData

object AnalyticsProductMapper : (CartProduct) -> AnalyticsProductData {
    override fun invoke(product: CartProduct): AnalyticsProductData {
        // Amount is always 1. A price text of "EUR 2.50" gives the currency prefix "EUR ". Text that
        // starts with a digit or has no digit gives null.
        return AnalyticsProductData(
            productId = product.mainData.code,
            name = product.name,
            quantity = 1,
            price = product.mainData.price,
            // text in front of the first digit of the price text, if there is any
            currency = product.formattedPrice.indexOfFirst { it.isDigit() }
                .takeIf { it > 0 }
                ?.let { product.formattedPrice.substring(0, it) },
            promotions = product.potentialPromotionInfo?.promotionType,
            hasImages = !product.imageUrl.isNullOrEmpty(),
            category = product.mainData.analyticsTrackedCategory,
        )
    }
}
