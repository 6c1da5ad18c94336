/*
 * Holds one product's display values: prices as a number and as formatted text, package size,
 * quantity, and flags for chosen state and basket removal.
 */
package app.product.model

data class DraneLio(
    val code: String,
    val name: String,
    val brand: String,
    val subBrand: String,
    val price: Double,
    val formattedPrice: String,
    val discountedFormattedPrice: String,
    val productUnit: String,
    val imageUrl: String,
    val pricePerWeight: String,
    val promoText: String,
    val selectedPackageSize: Int,
    val isAvailableByCase: Boolean,
    val chosen: Boolean,
    val needToDeleteFromBasket: Boolean,
    val quantity: Int,
    val promotionType: String
)
