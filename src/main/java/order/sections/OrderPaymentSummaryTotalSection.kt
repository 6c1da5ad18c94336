/*
 * Row carrying the total line of an order's payment summary, under a fixed id and row type 395.
 */
package order.sections

import be.dralera.core.model.dto.cart.PaymentSummaryItem
import listitem.ListItem2

internal data class OrderPaymentSummaryTotalSection(val paymentSummaryItem: PaymentSummaryItem) : ListItem2 {
    override val rowId: String
        get() = "OrderPaymentSummarySectionId"
    override val rowType: Int = 395
}
