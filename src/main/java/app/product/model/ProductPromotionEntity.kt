/*
 * Pairs a product id with a promotion code; timestamp is excluded from equality.
 */
package app.product.model

data class ProductPromotionEntity(
    val pid: String,
    val promotionCode: String
) {
    var timestamp: Long = 0L
}
