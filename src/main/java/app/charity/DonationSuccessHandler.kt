/*
 * Function object that hands a donation's success message to the view model's
 * `onSuccessfulDonation`.
 */
package app.charity

private class DonationSuccessHandler(private val viewModel: CharityDetailsViewModel) : (String) -> Unit {
    override fun invoke(donationMessage: String) {
        viewModel.onSuccessfulDonation(donationMessage)
    }
}
