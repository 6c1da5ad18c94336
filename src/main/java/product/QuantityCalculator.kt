package product

import be.dralera.products.models.response.product.ShortProductInfo
import javax.inject.Inject

class QuantityCalculator @Inject constructor() {

    // Callers holding an injected calculator clamp through it; same rule as the companion.
    fun clampQuantity(product: ShortProductInfo, quantity: Int): Int = Companion.clampQuantity(product, quantity)

    companion object {

        fun clampQuantity(product: ShortProductInfo, quantity: Int): Int {

            // A zero package size would make the modulo below throw, so 1 is returned. Example
            // bound: max 10 with package 3 gives 9.
            if (product.selectedPackageSize == 0) {

                return 1
            }

            // Largest multiple of the package size not above the maximum quantity
            return quantity.coerceAtMost(
                product.maxQuantity - product.maxQuantity % product.selectedPackageSize
            )
        }
    }
}
