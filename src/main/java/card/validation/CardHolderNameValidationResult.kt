/*
 * Wraps a single integer outcome code for a holder-name check.
 */
package card.validation

data class CardHolderNameValidationResult(
    val result: Int
)
