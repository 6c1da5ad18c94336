/*
 * Describes a gift promotion; only isShown can change after construction.
 */
package app.product.model

data class GiftEntity(
    val code: String,
    val fullPromoDescription: String,
    var isShown: Boolean,
    val imageUrl: String,
    val priority: Int
)
