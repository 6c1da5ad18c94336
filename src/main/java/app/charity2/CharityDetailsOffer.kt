/*
 * Describes one charity offer row, with its cost texts, button state and donation data.
 */
package app.charity2

import listitem.ListItem2

data class CharityDetailsOffer(
    val name: String?,
    val nameVisible: Boolean,
    val minimumValueToDonate: String,
    val pointsToBurn: String,
    val donateButtonText: String,
    val donateButtonEnabled: Boolean,
    val description: String,
    val donationInfo: CharityOfferDonationInfo
) : ListItem2 {
    override val rowType: Int
        get() = 1001

    /**
     * The id comes from the offer code, so each offer row is told apart by its code.
     */
    override val rowId: String
        get() = this.donationInfo.code
}
