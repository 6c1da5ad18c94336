package quantity

import be.dralera.products.models.response.product.ShortProductInfo
import javax.inject.Inject

/**
 * Caps a requested cart quantity at the product's maximum; a maximum of 0 or less means no limit.
 */
class QuantityLimitHandler @Inject constructor() {
    fun limitQuantity(product: ShortProductInfo, quantity: Int): Int =
        if (product.maxQuantity > 0) quantity.coerceAtMost(product.maxQuantity) else quantity
}
