package be.dralera.core.model.dto.promowidget

/**
 * State representing the current widget display.
 *
 * @property promoBundleSize Total number of products in the promotion bundle
 * @property lastAddedImage Image of the most recently added item (or null)
 * @property promoCode The promotion code
 * @property amountToSave Text describing the savings amount
 * @property headerText Display title
 */
data class PromoWidgetState(
    val filledProductImage: Int,
    val countOfFilledProducts: Int,
    val lastAddedImage: String?,
    val promoBundleSize: Int,
    val promoCode: String,
    val amountToSave: String,
    val headerText: String
)
