/*
 * Reverses Boolean's natural false-before-true order by swapping arguments to compareValues, so
 * true sorts first.
 */
package loyalty.support

import app.loyalty14.LoyaltyCardBoostItem
import java.util.Comparator

// Active cards first
class LoyaltyCardActiveComparator : Comparator<LoyaltyCardBoostItem> {
    override fun compare(lhs: LoyaltyCardBoostItem, rhs: LoyaltyCardBoostItem) =
        compareValues(rhs.isCardActive, lhs.isCardActive)
}
