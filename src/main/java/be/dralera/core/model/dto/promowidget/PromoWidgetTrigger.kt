package be.dralera.core.model.dto.promowidget

/**
 * Represents the trigger data needed to show a promotion widget for a product.
 *
 * @property productId Identifier for the product
 * @property promoCode The promotion code this product belongs to
 * @property qualifyingCount Number of products needed for the promotion
 * @property hasRange True if the promotion has a range
 */
data class PromoWidgetTrigger(
    val productId: String,
    val promoCode: String,
    val qualifyingCount: Int,
    val hasRange: Boolean
)
