/*
 * Builds the quantity row of the special actions section from an integer count. map only delegates
 * to createQuantityItem, which is internal so other code in the module can call it directly.
 */
package cart.paymentsummary

import app.platform.StringProvider
import be.dralera.my.R
import cart.rows.ExpandableSectionContent
import javax.inject.Inject
import mapping.Mapper

class SpecialActionsMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<Int,ExpandableSectionContent> {

    /**
     * The count is turned into text and put into the plus card points format string, not a
     * quantity-specific one.
     */
    internal fun createQuantityItem(quantity: Int): ExpandableSectionContent =
        ExpandableSectionContent(
            title = stringRepository.getString(R.string.payment_summary_item_special_actions_quantity_title),
            value = stringRepository.getFormattedString(
                R.string.cart_view_payment_summary_plus_card_points_format,
                quantity.toString()
            ),
            info = stringRepository.getString(R.string.payment_summary_item_special_actions_quantity_info)
        )

    override fun map(from: Int): ExpandableSectionContent {
        return createQuantityItem(from)
    }
}
