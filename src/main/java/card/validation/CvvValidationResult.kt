/*
 * Wraps a single integer outcome code from a CVV check.
 */
package card.validation

data class CvvValidationResult(
    val result: Int
)
