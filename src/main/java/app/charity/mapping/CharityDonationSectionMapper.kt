/*
 * Turns one offer's donation info into the donation section state: a rate description, stepper
 * button states, balance text and the donate button. Money values are points times the conversion
 * rate, printed with the shared two-decimal format.
 */
package app.charity.mapping

import app.charity2.CharityDetailsDonationSection
import app.charity2.CharityOfferDonationInfo
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a [CharityOfferDonationInfo] to a [CharityDetailsDonationSection].
 */
class CharityDonationSectionMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val charityDonationValueFormatter: CharityDonationValueFormatter,
) : Mapper<CharityOfferDonationInfo, CharityDetailsDonationSection> {
    /**
     * Example: minimum 150, current 150, balance 300 and rate 0.01 give description values 150 and
     * "1,5". Minus is disabled because 150 is not above 150. Plus is enabled because 150 + 150 <=
     * 300, so it stays on only while one more minimum fits in the balance. The donate button shows
     * "1,5".
     */
    override fun map(param: CharityOfferDonationInfo): CharityDetailsDonationSection {
        val basicPoints = param.basicPointsToDonate
        val pointConversionRate = param.pointConversionRate

        // Set description text for charity details donation view.
        val description = stringRepository.getFormattedString(
            R.string.points_charity_donation_view_description_format,
            basicPoints,
            (basicPoints * pointConversionRate).let(charityDonationValueFormatter.decimalFormat::format),
        )

        // Current points to donate value
        val currentPointsToDonate = param.currentPointsToDonate

        // Set minus button click state
        val minusButtonIsEnabled = currentPointsToDonate > basicPoints

        // Set plus button click state
        val plusButtonIsEnabled = currentPointsToDonate + basicPoints <= param.pointsBalance

        // User's total points balance value
        val pointsBalance = param.pointsBalance

        // Donate button text and click state
        val (donateButtonText, donateButtonEnabled) = param.lackingPointsToBasicDonate
            ?.let { lackingPointsForDonation ->
                stringRepository.getFormattedString(
                    R.string.points_charity_tile_button_available_points_format,
                    lackingPointsForDonation,
                ) to false
            }
            ?: ((currentPointsToDonate * pointConversionRate)
                .let(charityDonationValueFormatter.decimalFormat::format)
                .let { pointsValue ->
                    stringRepository.getFormattedString(
                        R.string.points_charity_donation_view_donate_button_title_format,
                        pointsValue,
                    ) to true
                })

        // User's total points balance text
        val availableFundingPointsText = stringRepository.getFormattedString(
            R.string.points_charity_donation_view_available_points_format,
            pointsBalance,
        )

        // The description text goes into the pointsConversionRate field. With lacking points set,
        // the donate button shows that amount and is disabled; otherwise it shows the current
        // amount's value and is enabled. Loading always starts hidden, and the input info is
        // carried along unchanged.
        return CharityDetailsDonationSection(
            pointsConversionRate = description,
            minusEnabled = minusButtonIsEnabled,
            plusEnabled = plusButtonIsEnabled,
            pointsToDonate = currentPointsToDonate,
            pointsBalance = availableFundingPointsText,
            donateButtonText = donateButtonText,
            donateButtonEnabled = donateButtonEnabled,
            donationInfo = param,
            donationLoadingVisible = false,
        )
    }
}
