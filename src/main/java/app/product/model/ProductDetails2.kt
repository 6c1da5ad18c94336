/*
 * Adds quantity, state, total price and a nullable promotion list to ProductSummary.
 */
package app.product.model

interface ProductDetails2 : ProductSummary {
    val quantity: Int
    val promotions: List<PromotionEntity>?
    val state: String
    val totalPrice: String
}
