/*
 * Reduces a validation-and-String pair to its validation, dropping the String.
 */
package loyaltycard.sent

import app.loyalty14.LoyaltyValidationV2

object ResultExtractor : (Pair<LoyaltyValidationV2, String>) -> LoyaltyValidationV2 {
    override operator fun invoke(it: Pair<LoyaltyValidationV2, String>): LoyaltyValidationV2 {
        return it.first
    }
}
