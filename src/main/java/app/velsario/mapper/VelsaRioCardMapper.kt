/*
 * Turns a campaign response into the savings card UI model. Colors come from the campaign's color
 * string, with resource colors as defaults. Titles and footers come from string resources filled
 * with stamp counts. The campaign status chooses which end date feeds the expiry text and
 * disclaimer.
 */
package app.velsario.mapper

import android.graphics.Color
import app.campaign.model.SavingsCardUiModel
import app.misc.isTrue
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.data.digital.stamps.R
import id.CampaignResponse
import javax.inject.Inject
import mapping.Mapper

class VelsaRioCardMapper @Inject constructor(
        private val colorRepository: ColorResolver,
        private val stringRepository: StringProvider,
        private val timeFormatter: DateFormatting
) : Mapper<CampaignResponse, SavingsCardUiModel> {

    override fun map(param: CampaignResponse): SavingsCardUiModel {

        val defaultAnimationColor = colorRepository.getColor(R.color.campaign_default_header_animation_сolor)
        // A null or empty color falls back to the resource default. Any other string goes through
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
        val headerAnimationColor = param.color?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: defaultAnimationColor

        val defaultHeaderColor = colorRepository.getColor(R.color.campaign_header_сolor)
        // Header and text colors repeat this rule with their own defaults, so one campaign color
        // sets all three.
        val headerColor = param.color?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: defaultHeaderColor

        val defaultTextColor = colorRepository.getColor(R.color.campaign_default_text_сolor)
        val fullCardMessageTextColor = param.color?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: defaultTextColor

        // Null counts become zero, so a response without card data gets an empty dynamic title and
        // no new full card.
        val stampsCardCount = param.availableFullCards ?: 0
        val stampsPerCard = param.stampsPerCard ?: 0
        val availableStamps = param.availableStamps ?: 0

        // One full card names only the stamps per card. Several cards name the card count and the
        // total stamps, so 3 cards of 10 stamps format with 3 and 30. Zero cards leave the title
        // empty.
        val fullCardMessageDynamicTitle = when {
            stampsCardCount == 1 ->
                stringRepository.getString(R.string.velsario_detail_savingscard_fullcard_title_dynamic)
                        .format(stampsPerCard)
            stampsCardCount > 1 ->
                stringRepository.getString(R.string.velsario_detail_savingscard_multiplefullcards_title_dynamic)
                        .format(stampsCardCount, stampsPerCard * stampsCardCount)
            else -> ""
        }

        val stampsCardStatus = param.status

        // Status must match exactly. Any other value, null included, leaves the title, expiry info
        // and disclaimer empty.
        val fullCardMessageTitle = when (stampsCardStatus) {
            "ACTIVE" -> stringRepository.getString(R.string.velsario_detail_savingscard_title)
            "CLOSED" -> stringRepository.getString(R.string.velsario_detail_savingscard_title_closed)
            else -> ""
        }

        val fullCardMessageDescription = param.description ?: ""

        val campaignStampsCardEndDate = param.earnEndDate ?: ""
        val campaignEndDate = param.redeemEndDate ?: ""

        // An active card shows when earning ends and a closed one shows when redeeming ends. Both
        // dates are read in the dd/MM/yyyy HH:mm:ss pattern and rewritten in the resource date
        // format.
        val fullCardMessageExpiryInfo = when (stampsCardStatus) {
            "ACTIVE" -> timeFormatter.convertDate(
                    1,
                    0,
                    campaignStampsCardEndDate,
                    "dd/MM/yyyy HH:mm:ss",
                    stringRepository.getString(R.string.velsario_detail_savingscard_expiryinfo_dateformat)
            )
            "CLOSED" -> timeFormatter.convertDate(
                    1,
                    0,
                    campaignEndDate,
                    "dd/MM/yyyy HH:mm:ss",
                    stringRepository.getString(R.string.velsario_detail_savingscard_expiryinfo_dateformat)
            )
            else -> ""
        }

        // The active disclaimer combines the server description with the expiry text, while the
        // closed one uses only the expiry text.
        val fullCardMessageExpiryDisclaimer = when (stampsCardStatus) {
            "ACTIVE" -> stringRepository
                    .getString(R.string.velsario_detail_optin_description_serverdata)
                    .format(fullCardMessageDescription, fullCardMessageExpiryInfo)
            "CLOSED" -> stringRepository
                    .getString(R.string.velsario_detail_optin_description_serverdata_closed)
                    .format(fullCardMessageExpiryInfo)
            else -> ""
        }

        // Both footers take the stamps left until the next card, or zero when that count is
        // missing; they differ only in their resource.
        val footerStringResource = stringRepository
                .getFormattedString(
                        R.string.velsario_detail_savingscard_footer_dynamic,
                        param.stampsToNextCard ?: 0
                )
                .format()

        val footerFormattedStringResource = stringRepository
                .getFormattedString(
                        R.string.velsario_detail_savingscard_footer_dynamic_formatted,
                        param.stampsToNextCard ?: 0
                )
                .format()

        // This is true only when at least one full card is available, the same count that drives
        // the dynamic title.
        val hasNewFullCard = (param.availableFullCards ?: 0) > 0

        val hasSticker = param.showStickerCardVisualization.isTrue()

        // Unlike the colors above, only null falls back here, so an empty color string is passed
        // on unchanged.
        val colorOfButton = param.color
                ?: stringRepository.getString(R.string.offers_default_button_color)

        // Arguments are positional, so their order decides which model field gets each value.
        return SavingsCardUiModel(
                fullCardMessageTextColor,
                headerColor,
                headerAnimationColor,
                fullCardMessageDynamicTitle,
                fullCardMessageTitle,
                fullCardMessageExpiryDisclaimer,
                fullCardMessageExpiryInfo,
                footerStringResource,
                footerFormattedStringResource,
                hasNewFullCard,
                hasSticker,
                colorOfButton
        )
    }
}
