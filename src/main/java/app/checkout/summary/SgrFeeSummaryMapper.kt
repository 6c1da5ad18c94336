/*
 * Turns an already formatted fee amount into an expandable summary row with a fixed title and info
 * text.
 */
package app.checkout.summary

import app.platform.StringProvider
import be.dralera.my.R
import cart.rows.ExpandableSectionContent
import javax.inject.Inject
import mapping.Mapper

class SgrFeeSummaryMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : Mapper<String, ExpandableSectionContent> {
    /**
     * The parameter is inserted into the money format resource as is, with no parsing.
     */
    override fun map(param: String): ExpandableSectionContent {
        return ExpandableSectionContent(
            title = stringRepository.getString(R.string.payment_summary_item_sgr_fee),
            value = stringRepository.getFormattedString(R.string.cart_view_payment_summary_fee_money_format, param),
            info = stringRepository.getString(R.string.payment_summary_item_sgr_fee_info),
        )
    }
}
