/*
 * Applies a successful overview load to the view model. It publishes the balance, the offers state
 * and the activated partners, then clears the retry flag.
 */
package drarivio.ui

import app.charity2.OffersOverviewDataDto
import drarivio.ui.OffersOverviewViewModel.Companion.applyOffersState

class ViewStateConsumer(
    private val viewModel: OffersOverviewViewModel
) : (OffersOverviewDataDto) -> Unit {

    override fun invoke(result: OffersOverviewDataDto) {
        viewModel.overviewState.setValue(result.balance)
        viewModel.applyOffersState(result)
        viewModel.offerRows.setValue(result.activatedPartners)
        viewModel.retryResultState.setValue(false)
    }
}
