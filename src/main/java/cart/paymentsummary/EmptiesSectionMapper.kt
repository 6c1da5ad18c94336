/*
 * Turns a CartPrice into an expandable section row for empties. Title and info come from fixed
 * string resources, and only the price's formatted value is used.
 */
package cart.paymentsummary

import app.platform.StringProvider
import cart.CartPrice
import cart.rows.ExpandableSectionContent
import javax.inject.Inject
import mapping.Mapper
import be.dralera.my.R

class EmptiesSectionMapper @Inject internal constructor(private val stringRepository: StringProvider) : Mapper<CartPrice, ExpandableSectionContent> {
    /**
     * Maps a given [from] to an [Object][T].
     *
     * @param from the object to be mapped.
     * @return the mapped object.
     */
    override fun map(from: CartPrice): ExpandableSectionContent {
        // The amount uses the promotion money format and promotion text color, not the fee format.
        return ExpandableSectionContent(color = R.color.payment_summary_promotion_text_color,
                title = stringRepository.getString(R.string.payment_summary_empties_section_title),
                value = stringRepository.getFormattedString(R.string.cart_view_payment_summary_promotion_money_format, from.formattedValue),
                info = stringRepository.getString(R.string.payment_summary_empties_section_info))
    }
}
