/*
 * Wraps a single integer outcome code from an expiration-date check.
 */
package card.validation

data class ExpirationDateValidationResult(
    val result: Int
)
