/*
 * Builds the top-section list item for an offer by checking its runtime type. ZenreTor always
 * yields RelatedProductsTopSection. SelmeTro branches on topSectionViewType, and only the header
 * path asks StringProvider for a formatted usage text. Any other type falls through to a default
 * item.
 */
package app.offers.mapping

import app.misc.MiscUtils
import app.platform.StringProvider
import app.sollaro.SollaRoHeader
import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.RelatedProductsTopSection
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.dto.selmetro.BaseOffer
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2 as ListItem

/**
 * Maps offers to their top-section list item. Flash offers and personal offers share
 * RelatedProductsTopSection; personal offers with view type 4009 get SollaRoHeader instead.
 */
class OfferUiMapper @Inject constructor(private val stringRepository: StringProvider): Mapper<BaseOffer, ListItem> {
    override fun map(param: BaseOffer): ListItem {
        // For ZenreTor the activate button shows only when the offer is neither active nor
        // redeemed. The same two flags, read through MiscUtils.isTrue, choose the drawable below.
        return if (param is ZenreTor) {
            val zenreTor = param
            // Newlines in the promotion text are flattened to spaces here, but not for
            // SollaRoHeader.
            RelatedProductsTopSection(
                zenreTor.name,
                zenreTor.topSectionDescription,
                zenreTor.promotion.replace("\n", " "),
                !zenreTor.isActive && !zenreTor.isRedeemed,
                zenreTor.actionLabel,
                if (!MiscUtils.isTrue(zenreTor.isRedeemed) && !MiscUtils.isTrue(zenreTor.isActive)) {
                    // Enabled shape only when MiscUtils.isTrue holds for neither flag. For
                    // example, active false and redeemed true gives the disabled shape.
                    R.drawable.btn_primary_pink_enabled_shape_v2
                } else {
                    R.drawable.btn_top_section_activate_pink_disabled_shape
                },
                zenreTor.activateButtonTextColor
            )
        } else if (param is SelmeTro) {
            val offer = param
            // Only view type 4009 builds a SollaRoHeader. It keeps the promotion text unchanged
            // and bases the last flag on isActive alone, ignoring isRedeemed.
            if (offer.topSectionViewType == 4009) {
                SollaRoHeader(
                    offer.name,
                    when (offer.maxUses) {
                        // 999 or more uses: no usage description
                        in 999..Int.MAX_VALUE -> ""
                        // Exactly one use selects the used-once text, formatted with only the
                        // valid date. Every other count below 999, zero or negative included,
                        // falls to the general text. For example, 5 uses formats 5 and the date.
                        1 -> stringRepository.getFormattedString(
                            R.string.mykonos_range_offers_used_once_description,
                            offer.validDate
                        )
                        else -> stringRepository.getFormattedString(
                            R.string.mykonos_range_offers_description,
                            offer.maxUses,
                            offer.validDate
                        )
                    },
                    offer.promotion,
                    !offer.isActive,
                    offer.actionLabel
                )
            } else {
                RelatedProductsTopSection(
                    offer.name,
                    offer.topSectionDescription,
                    offer.promotion.replace("\n", " "),
                    !offer.isActive && !offer.isRedeemed,
                    offer.actionLabel,
                    if (MiscUtils.isTrue(offer.isRedeemed) || MiscUtils.isTrue(offer.isActive)) {
                        // This is the same test as ZenreTor's, written inverted: redeemed or
                        // active picks the disabled shape.
                        R.drawable.btn_top_section_activate_pink_disabled_shape
                    } else {
                        R.drawable.btn_primary_pink_enabled_shape_v2
                    },
                    offer.activateButtonTextColor
                )
            }
        } else {
            // Any other BaseOffer subtype gets a RelatedProductsTopSection built with no
            // arguments.
            RelatedProductsTopSection()
        }
    }
}
