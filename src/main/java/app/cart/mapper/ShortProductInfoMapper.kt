/*
 * Builds the ShortProductInfo core of a cart row from a product summary and a quantity-limit text.
 */
package app.cart.mapper

import be.dralera.products.models.response.product.ShortProductInfo
import javax.inject.Inject
import utils.StringUtils
import app.product.model.ProductSummary

class ShortProductInfoMapper @Inject constructor() {
    fun toShortProductInfo(cartItemQuantityLimit: String, entity: ProductSummary): ShortProductInfo {
        val maxQuantity = entity.product.maxQuantity
        // The text is parsed with 250 as default, then capped at the product's maxQuantity: limit
        // "10" with maxQuantity 6 gives 6.
        val quantityLimit = StringUtils.toIntOrDefault(250, cartItemQuantityLimit).coerceAtMost(maxQuantity)

        // selectedPackageSize must be non-null or !! throws; zero or negative sizes become 1.
        return ShortProductInfo(
            code = entity.product.id,
            maxQuantity = quantityLimit,
            selectedPackageSize = entity.product.selectedPackageSize!!.takeIf { it > 0 } ?: 1,
            availablePackageSize = entity.product.availablePackageSize,
            isAvailableByCase = entity.product.isAvailableByCase,
            price = entity.product.price,
            analyticsTrackedCategory = null,
            isAvailable = entity.product.isAvailable,
            isDeliverySubscriptionFreeGift = entity.product.deliverySubscriptionFreeGift,
            isLowPriceGuarantee = entity.product.isLowPriceGuarantee,
            littleLion = entity.product.littleLion
        )
    }
}
