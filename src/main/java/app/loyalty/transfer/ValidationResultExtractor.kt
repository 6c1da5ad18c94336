/*
 * Returns a pair's first element cast to LoyaltyValidationV2; any other type throws
 * ClassCastException.
 */
package app.loyalty.transfer

import app.loyalty14.LoyaltyValidationV2

internal object ValidationResultExtractor : (Pair<*, *>) -> LoyaltyValidationV2 {
    override fun invoke(it: Pair<*, *>) = it.first as LoyaltyValidationV2
}
