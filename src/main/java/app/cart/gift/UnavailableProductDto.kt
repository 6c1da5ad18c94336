/*
 * Records a product id, its available quantity and its price.
 */
package app.cart.gift

data class UnavailableProductDto(
    val id: String,
    val availableQuantity: Int,
    val price: Double
)
