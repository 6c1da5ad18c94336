/*
 * Ends a failed overview load by clearing the view model's loading flag; the result and the error
 * are ignored.
 */
package drarivio.ui

import app.charity2.OffersOverviewDataDto

class LoadErrorHandler(
    private val viewModel: OffersOverviewViewModel
) : (OffersOverviewDataDto, Throwable) -> Unit {

    override fun invoke(
        result: OffersOverviewDataDto,
        error: Throwable
    ) {
        viewModel.setLoading(false)
    }
}
