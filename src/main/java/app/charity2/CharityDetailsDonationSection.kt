/*
 * Holds the state of the donation-controls row: point count, plus and minus toggles, balance,
 * button and loading flag.
 */
package app.charity2

import listitem.ListItem2

data class CharityDetailsDonationSection(
    val pointsConversionRate: String,
    val minusEnabled: Boolean,
    val plusEnabled: Boolean,
    val pointsToDonate: Int,
    val pointsBalance: String,
    val donateButtonText: String,
    val donateButtonEnabled: Boolean,
    val donationInfo: CharityOfferDonationInfo,
    val donationLoadingVisible: Boolean
) : ListItem2{
    override val rowType: Int
        get() = 1002
    /**
     * A constant id, so every instance counts as the same row.
     */
    override val rowId: String
        get() = "1002"
}
