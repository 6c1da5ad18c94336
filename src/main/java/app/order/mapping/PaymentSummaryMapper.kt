/*
 * Maps an order details response to a list that holds only the payment total section.
 */
package app.order.mapping

import app.platform.StringProvider
import be.dralera.core.model.dto.cart.PaymentSummaryItem
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import be.dralera.my.R
import javax.inject.Inject
import listitem.ListItem2
import mapping.Mapper
import order.sections.OrderPaymentSummaryTotalSection

class PaymentSummaryMapper @Inject constructor(private val stringRepository: StringProvider) :
    Mapper<OrderDetailsResponse, List<ListItem2>> {

    /**
     * The shown total is the price after credit deduction only when the credit amount is above
     * zero and that after-credit price exists. A null or zero credit, or a missing after-credit
     * value, falls back to the plain total's formatted value, or to an empty string.
     */
    override fun map(response: OrderDetailsResponse): List<ListItem2> {
        return listOf(
            OrderPaymentSummaryTotalSection(
                PaymentSummaryItem(
                    5,
                    name = stringRepository.getString(R.string.order_summary_payment_summary_total_title),
                    "",
                    value = response.superPlusCreditAmount?.value?.let { superPlusCreditAmount ->
                        if (superPlusCreditAmount > 0.0) {
                            response.totalPriceAfterCreditDeduction?.formattedValue
                                ?: response.totalPrice.formattedValue.orEmpty()
                        } else {
                            response.totalPrice.formattedValue.orEmpty()
                        }
                    } ?: response.totalPrice.formattedValue.orEmpty()
                )
            )
        )
    }
}
