/*
 * On error, hides loading, resets the current page to "Home" and then posts a snackbar string
 * resource id to pageIndexEvent, picked by the kind of error.
 */
package home3

import be.dralera.my.R
import app.address.error.ApiException

class CampaignDetailsErrorRef(
    private val viewModel: HomeViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      viewModel.hideLoading()
      viewModel.setCurrentPage("Home")
      // Only an ApiException whose reasonCode equals "userNotOptedInForDigitalStampsCampaign" gets
      // the closed message; an ApiException with any other reason, or any non-API error, gets the
      // inactive message.
      if (p0 is ApiException) {
                if (p0.reasonCode == "userNotOptedInForDigitalStampsCampaign") {
                    viewModel.pageIndexEvent.value =
                        R.string.velsario_general_error_savingscampaign_closed_snackbar
                } else {
                    viewModel.pageIndexEvent.value =
                        R.string.velsario_general_error_savingscampaign_inactive_snackbar
                }
            } else viewModel.pageIndexEvent.value =
                R.string.velsario_general_error_savingscampaign_inactive_snackbar
    }
}
