package checkout2

import cart.rows.ExpandableSectionContent
import cart.rows.PurchaseDetails
import listitem.ListItem2

class PaymentDividerChecker(
		val fragment: OrderSummaryFragment
	) : Function1<Int, Boolean> {
        override fun invoke(position: Int): Boolean {
            // Position 0 has no item before it and never gets a divider.
            // With 4 items, 1 through 3 are checked.
            if (position < fragment.paymentAdapter.items.size && position > 0) {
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
