/*
 * Turns one fee CartPrice into an expandable section row, choosing the title and info string
 * resources by price type and inserting the formatted value. PaymentFeeMapper uses it as the map
 * step after filtering and sorting, so it only sees types that FeeVisibilityFilter let through. It
 * reads the mapper's string repository and the dispatch type from the shared Params.
 */
package cart.paymentsummary

import cart.CartPrice
import cart.rows.ExpandableSectionContent
import be.dralera.my.R

class FeeItemBuilder(private val mapper: PaymentFeeMapper, private val params: PaymentFeeMapper.Params) : Function1<CartPrice, ExpandableSectionContent> {

    override fun invoke(cartPrice: CartPrice): ExpandableSectionContent =
        with(cartPrice) {
            val stringRepository = mapper.stringRepository
            // Every type in PaymentFeeMapper.feeIdsByType has a branch here. A type added there
            // without a branch here makes the whole fee mapping throw.
            when (type) {
                21 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_bags_fee, R.string.payment_summary_item_fees_message, formattedValue)
                23 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_plastic_fee, R.string.payment_summary_item_plastic_fee_info, formattedValue)
                5 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_empties, R.string.payment_summary_item_fee_info_empties, formattedValue)
                6 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_liquids, R.string.payment_summary_item_fee_info_liquids, formattedValue)
                // Type 7 depends on dispatch: FAST_DELIVERY gives the package fast delivery
                // strings, and any other dispatch type gives the preparation strings.
                7 -> {
                    if (params.dispatchType == "FAST_DELIVERY") {
                        PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_package_fast_delivery,
                                R.string.payment_summary_item_fee_info_package_fast_delivery, formattedValue)
                    } else {
                        PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_preparation, R.string.payment_summary_item_fee_info_preparation, formattedValue)
                    }
                }
                8 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_delivery, R.string.payment_summary_item_fee_info_delivery, formattedValue)
                9 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_stairs, R.string.payment_summary_item_fee_info_stairs, formattedValue)
                10 -> PaymentFeeMapper.createFeeItem(stringRepository, R.string.payment_summary_item_fee_call_centre, R.string.payment_summary_item_fee_info_call_centre, formattedValue)
                else -> throw IllegalArgumentException("Cart price not a fee price")
            }
        }
}
