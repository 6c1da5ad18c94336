/*
 * Passes rhs before lhs to compareValues, reversing natural ascending order so later dates sort
 * first.
 */
package loyalty.support

import app.loyalty14.LoyaltyCardBoostItem
import java.util.Comparator

// Newest issue date first
class LoyaltyCardIssueDateComparator : Comparator<LoyaltyCardBoostItem> {
    override fun compare(lhs: LoyaltyCardBoostItem, rhs: LoyaltyCardBoostItem) =
        compareValues(rhs.issueDate, lhs.issueDate)
}
