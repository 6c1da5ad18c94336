/*
 * Title row for an expanded order section; its id stays the same whatever the title.
 */
package order.sections

import listitem.ListItem2

internal data class OrderExpandedSectionTitle(val title: String) : ListItem2 {
    override val rowId: String
        get() = "OrderPaymentSummarySectionId"
    override val rowType: Int = 390
}
