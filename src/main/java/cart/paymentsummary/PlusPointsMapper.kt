/*
 * Turns a points total and a show flag into one payment summary row, looking up all text through
 * the injected string provider. With the flag set, the row gets a title, the points put into a
 * points format and an info text; otherwise it only gets the calculation label.
 */
package cart.paymentsummary

import app.platform.StringProvider
import be.dralera.my.R
import cart.rows.ExpandableSectionContent
import javax.inject.Inject
import mapping.Mapper

class PlusPointsMapper @Inject constructor(private val stringRepository: StringProvider) : Mapper<TotalPointsParams, ExpandableSectionContent> {
    override fun map(from: TotalPointsParams): ExpandableSectionContent {
        // Only showAmount picks the branch, and totalPoints goes into the format string as given,
        // so the else branch never reads it.
        return  if (from.showAmount) {
                ExpandableSectionContent(
                    title = stringRepository.getString(R.string.cart_view_payment_summary_item_title_plus_card_points),
                    value = stringRepository.getFormattedString(
                        R.string.cart_view_payment_summary_plus_card_points_format,
                        from.totalPoints
                    ),
                    info = stringRepository.getString(R.string.cart_view_payment_summary_item_info_plus_card_points)
                )
        } else {
                ExpandableSectionContent(
                    title = stringRepository.getString(R.string.payment_summary_item_plus_points_calculation_label),
                    // The blank-row item type of this row has no counterpart in the row model; the
                    // row shows the calculation label with an empty value.
                    value = ""
                )
        }
    }
}
