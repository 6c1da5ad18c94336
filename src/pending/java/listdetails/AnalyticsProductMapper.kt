package listdetails

import be.dralera.core.data.analytics.AnalyticsProductData

object AnalyticsProductMapper : (CartProduct) -> AnalyticsProductData {
    override fun invoke(product: CartProduct): AnalyticsProductData {
        // Amount is always 1. A price text of "EUR 2.50" gives the prefix "EUR ". Text that starts
        // with a digit or has no digit gives null.
        return AnalyticsProductData(
            productCode = product.productInfo.code,
            productTitle = product.name,
            productAmount = 1,
            productPrice = product.productInfo.price,
            // text in front of the first digit of the price text, if there is any
            productCurrentPrice = product.priceText.indexOfFirst { it.isDigit() }
                .takeIf { it > 0 }
                ?.let { product.priceText.substring(0, it) },
            promotionType = product.potentialPromotion?.promotionType,
            productPromo = product.promoText.hasText(),
            productCategory = product.productInfo.analyticsTrackedCategory,
        )
    }
}
