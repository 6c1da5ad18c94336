/*
 * Holds an injected LoyaltyCardRepository and exposes it to code within the same module.
 */
package loyalty.boost

import javax.inject.Inject
import loyalty.support.LoyaltyCardRepository

class PrideRelBoostProvider @Inject constructor(
    internal val prideRelBoostMapper: LoyaltyCardRepository,
)
