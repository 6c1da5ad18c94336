/*
 * Pairs a validity flag with an integer card type code.
 */
package card.validation

data class CardNumberValidationResult(
    val isValid: Boolean,
    val cardType: Int
)
