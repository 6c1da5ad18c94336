package checkout2

import cart.rows.ExpandableSectionContent
import cart.rows.PurchaseDetails
import listitem.ListItem2

class PaymentDividerChecker(
		val fragment: OrderSummaryFragment
	) : Function1<Int, Boolean> {
        override fun invoke(position: Int): Boolean {
            // Only interior positions qualify: position 0 and the last index never get a divider.
            // With 4 items, only 1 and 2 are checked.
            if (position < fragment.paymentAdapter.items.size - 1 && position > 0) {
                val leftItem: ListItem2 = fragment.paymentAdapter.items.get(position - 1)
                val rightItem: ListItem2 = fragment.paymentAdapter.items.get(position)
                // A divider goes between a PurchaseDetails row and an ExpandableSectionContent row
                // that follows it.
                if (leftItem is PurchaseDetails && rightItem is ExpandableSectionContent) {
                    return true
                }
            }
            return false
        }
    }
