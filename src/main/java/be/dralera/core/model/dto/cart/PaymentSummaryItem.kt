/*
 * Describes one payment-summary row whose type picks among the companion constants, while every
 * item shares one row id and row type.
 */
package be.dralera.core.model.dto.cart

import listitem.ListItem2

data class PaymentSummaryItem(
    val type: Int,
    val name: String = "",
    val info: String = "",
    val value: String = ""
) : ListItem2 {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * The values for type run from 0 to 6.
     */
    companion object {
        const val HEADER = 0
        const val FEE = 1
        const val SUBTOTAL = 2
        const val PROMOTION = 3
        const val PLUS_CARD_POINTS = 4
        const val TOTAL = 5
        const val STATIC_CALCULATED_POINTS = 6
        const val ORDER_PAYMENT_SUMMARY_SECTION_ID = "OrderPaymentSummarySectionId"
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    /**
     * The id is the same for every item, whatever its type.
     */
    override val rowId: String
        get() = ORDER_PAYMENT_SUMMARY_SECTION_ID
    override val rowType: Int
        get() = 396
}
