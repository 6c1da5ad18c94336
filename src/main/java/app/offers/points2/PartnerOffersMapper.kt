/*
 * Converts the partner list in PartnerDataParams into one PartnerDto list item per partner, in
 * order. Each partner's disclaimer fields are first run through DisclaimerMapper, whose result
 * supplies the disclaimer text, link URL and link label. The params-level isPartnerActivated flag
 * applies to every partner at once and drives the button labels, the button states and the PIN
 * visibility. Points, dates and images are formatted with the injected formatters, the date
 * converter and the environment config.
 */
package app.offers.points2

import app.charity2.PartnerDto
import mapping.Mapper
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.model.params.PartnerDataParams
import app.platform.StringProvider
import app.scope.DateFormatting
import listitem.ListItem2
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.R
import datetime.DateParser
import pricing.NullableFormatter
import javax.inject.Inject

/**
 * Subclasses can extend this type but cannot change how items are built, since map is final.
 */
open class PartnerOffersMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val environmentConfig: EnvironmentConfig,
    private val dateFormatter: DateFormatting,
    private val pointsFormatter: NullableFormatter,
    private val disclaimerMapper: DisclaimerMapper,
    private val timeParser: DateParser
) : Mapper<PartnerDataParams, List<ListItem2>> {
    final override fun map(param: PartnerDataParams): ArrayList<ListItem2> {
        // A null partner list gives an empty result rather than an error.
        val partners = param.partners ?: emptyList()
        val mapperColllection = arrayListOf<ListItem2>()
        for(partner in partners) {
            val disclaimerText = partner.disclaimer
            // The link text is made non-null here, but DisclaimerMapper treats empty the same as
            // null, so in that case the URL becomes the label.
            val disclaimerUrlText = partner.disclaimerLinkText.orEmpty()
            val disclaimerUrl = partner.disclaimerUrl
            // The disclaimer is resolved before the item is built because both the disclaimer text
            // and the link fields of the item read from this same DisclaimerInfo.
            val disclaimerInfo = disclaimerMapper.map(
                DisclaimerMapper.DisclaimerParams(disclaimerText, disclaimerUrlText, disclaimerUrl)
            )
            // pointsToBurn is formatted twice, once inside the display string and once as the bare
            // formatted value; a null is handled by NullableFormatter.
            mapperColllection.add(PartnerDto(
                pointsToBurn = stringRepository.getFormattedString(R.string.points_tile_points_value_format_android, pointsFormatter.format(partner.pointsToBurn)),
                pointsToBurnValue = pointsFormatter.format(partner.pointsToBurn),
                pointsRemaining = partner.pointsRemaining ?: 0.0,
                name = partner.name.orEmpty(),
                code = partner.code.orEmpty(),
                brand = partner.brand.orEmpty(),
                enoughPointsToBurn = isTrue(partner.enoughPointsToBurn),
                startDate = partner.startDate?.toString().orEmpty(),
                endDate = partner.endDate?.toString().orEmpty(),
                earnAmount = pointsFormatter.format(partner.earnAmount),
                popupOfferImage = resolveImageUrl(environmentConfig, partner.popupOfferImage).orEmpty(),
                offerImage = resolveImageUrl(environmentConfig, partner.offerImage).orEmpty(),
                brandImage = resolveImageUrl(environmentConfig, partner.brandImage).orEmpty(),
                buttonAction = when {
                    // Activated partners always get the activated label whatever their points
                    // status, because this branch is checked first.
                    param.isPartnerActivated -> {
                        stringRepository.getString(R.string.activated_partners_tile_button_activated_text)
                    }
                    // Only an explicit false counts as too few points, so a null
                    // enoughPointsToBurn falls through to the activate label. Remaining points are
                    // truncated, e.g. 149.7 shows as 149.
                    partner.enoughPointsToBurn == false -> {
                        stringRepository.getFormattedString(R.string.points_partners_tile_button_available_points_format_android, (partner.pointsRemaining ?: 0.0).toInt().toString())
                    }
                    else -> {
                        stringRepository.getString(R.string.points_partners_tile_button_activate_text)
                    }
                },
                detailsButtonAction = when {
                    // The details label ignores activation: when enoughPointsToBurn is false it
                    // shows the remaining points, and otherwise, including null, the points to
                    // burn, both truncated to Int and 0 when missing.
                    partner.enoughPointsToBurn == false -> {
                        stringRepository.getFormattedString(R.string.ibiza_partner_offer_details_still_button_title, partner.pointsRemaining?.toInt() ?: 0)
                    } else -> {
                        stringRepository.getFormattedString(R.string.ibiza_partner_offer_details_activation_button_title, partner.pointsToBurn?.toInt() ?: 0)
                    }
                },
                activateButtonState = (param.isPartnerActivated || isTrue(partner.enoughPointsToBurn)),
                endFormattedDate = dateFormatter.convertDate(
                    fromTimeZoneIndex = 0, toTimeZoneIndex = 0,
                    currentDate = partner.endDate.orEmpty(),
                    currentFormat = "dd/MM/yyyy HH:mm:ss",
                    toPattern = "d MMMM yyyy"
                ).lowercase(),
                isPartnerActivated = param.isPartnerActivated,
                activationDate = stringRepository.getFormattedString(
                    R.string.activated_partners_tile_activation_date_format_android,
                    dateFormatter.convertDate(
                        fromTimeZoneIndex = 0, toTimeZoneIndex = 0,
                        currentDate = partner.activationDate.orEmpty(),
                        currentFormat = "dd/MM/yyyy HH:mm:ss",
                        toPattern = "dd/MM/yyyy"
                    )
                ),
                cardId = partner.cardId.orEmpty(),
                pin = partner.pin.orEmpty(),
                partnerType = partner.partnerType.orEmpty(),
                dealImage = resolveImageUrl(environmentConfig, partner.dealImage).orEmpty(),
                description = partner.description.orEmpty(),
                disclaimer = disclaimerInfo.fullText,
                disclaimerLink = disclaimerInfo.linkInfo?.url.orEmpty(),
                disclaimerTitle = stringRepository.getString(R.string.points_partner_disclaimer_web_view_title),
                pinGroupVisible = (param.isPartnerActivated) && partner.pin.isNullOrBlank().not(),
                // The fields below are carried over from the response for the details screen.
                activations = partner.activations.orEmpty(),
                activationsCount = partner.activationsCount ?: 0,
                isActivated = param.isPartnerActivated,
                pointsToBurnNotFormatted = partner.pointsToBurn ?: 0.0,
                activationDateFormatted = partner.activationDate.orEmpty(),
                disclaimerLinkText = disclaimerInfo.linkInfo?.linkText.orEmpty(),
                activationLimit = partner.activationLimit ?: 0,
                activatePartnerDetailsButtonState = (param.isPartnerActivated || isTrue(partner.enoughPointsToBurn)),
                partnerDetailValidityPeriodText = partner.endDateFormatted.orEmpty()
            ))
        }
        return mapperColllection
    }
}
