/*
 * Builds the fee section of the payment summary. Prices are filtered by FeeVisibilityFilter,
 * sorted by FeeOrderComparator and turned into rows by FeeItemBuilder, and all three read this
 * mapper's feeIdsByType and stringRepository. The rows are wrapped in one expandable title row, so
 * the result holds zero or one item.
 */
package cart.paymentsummary

import app.platform.StringProvider
import cart.CartPrice
import cart.rows.ExpandableSectionContent
import cart.rows.ExpandableSectionTitle
import javax.inject.Inject
import listitem.ListItem2
import mapping.Mapper
import be.dralera.my.R

class PaymentFeeMapper @Inject constructor(val stringRepository: StringProvider) : Mapper<PaymentFeeMapper.Params, List<ListItem2>> {
    // Fee price type mapped to its position in the displayed fee list
    val feeIdsByType = LinkedHashMap<Int, Int>().apply {
        // Example: type 23 gets index 1 and type 21 gets index 7, so a type 23 fee sorts before a
        // type 21 fee.
        listOf(5, 23, 6, 7, 8, 9, 10, 21).withIndex().forEach { (index, value) ->
            put(value, index)
        }
    }

    data class Params(val dispatchType: String, val prices: List<CartPrice>, val isIbiza: Boolean)

    override fun map(from: Params): List<ListItem2> {
        val list = ArrayList<ListItem2>()
        val feeItems = from.prices.asSequence().filter(FeeVisibilityFilter(this, from)).sortedWith(FeeOrderComparator(this)).map(FeeItemBuilder(this, from)).toList()
        if (feeItems.isNotEmpty()) {
            // The section appears only if at least one fee row survives and a type 16 price
            // exists. That price's formatted value becomes the title amount, and an empty value is
            // used as is.
            val sumFeeValue = from.prices.find {
                it.type == 16
            }
            if (sumFeeValue != null) {
                with(stringRepository) {
                    val title = getString(R.string.payment_summary_item_fees)
                    val info = sumFeeValue.formattedValue
                    list.add(ExpandableSectionTitle(title,
                            if (info.isNotEmpty()) getFormattedString(R.string.cart_view_payment_summary_fee_money_format, *arrayOf<Any>(info)) else info,
                            feeItems, null))
                }
            }
        }
        return list
    }

    companion object {

        fun createFeeItem(stringRepository: StringProvider, titleRes: Int, infoRes: Int, formattedFee: String) = ExpandableSectionContent(stringRepository.getString(titleRes),
                stringRepository.getFormattedString(R.string.cart_view_payment_summary_fee_money_format, *arrayOf<Any>(formattedFee)), info = stringRepository.getString(infoRes))
    }
}
