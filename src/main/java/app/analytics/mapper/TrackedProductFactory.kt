/*
 * Builds a TrackedProduct from a cart product plus the tracking context in Params. Code, price and
 * category come from the product's mainData, the name from the product itself, and promotion data
 * from its optional potentialPromotionInfo; map only forwards to buildTrackedProduct.
 */
package app.analytics.mapper

import app.cart.gift.CartProduct2
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.reference.Currency
import javax.inject.Inject
import mapping.Mapper
import utils.StringUtils

class TrackedProductFactory @Inject constructor(): Mapper<TrackedProductFactory.Params, TrackedProduct> {

    /**
     * The defaults let callers pass only the product; that gives quantity 0, a null currency and
     * hasOfferImage false.
     */
    data class Params(
        val product: CartProduct2,
        val quantityDelta: Int = 0,
        val currency: Currency? = null,
        val hasOfferImage: Boolean = false
    )

    override fun map(params: Params): TrackedProduct {
        return buildTrackedProduct(params)
    }

    /**
     * Example: with hasOfferImage true, hasImages is true whatever the promo message holds,
     * because the result of the || is then true.
     */
    internal fun buildTrackedProduct(params: Params): TrackedProduct {
        val product = params.product
        val productInfo = product.mainData
        // quantity is quantityDelta as given; a null currency or potentialPromotion leaves that
        // field null. isProductQRCode is true when promoText is not empty or hasOfferImage is set.
        return TrackedProduct(
            productId = productInfo.code,
            name = product.name,
            quantity = params.quantityDelta,
            price = productInfo.price,
            currency = params.currency?.isoCode,
            promotions = product.potentialPromotionInfo?.promotionTypeCode,
            hasImages = StringUtils.hasContent(product.potentialPromotionInfo?.promoMessage) || params.hasOfferImage,
            category = productInfo.analyticsTrackedCategory
        )
    }

}
