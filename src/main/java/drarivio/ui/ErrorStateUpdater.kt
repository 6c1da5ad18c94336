/*
 * On an error, publishes a failed ActionOfferParams for the offer, with errorCode as its position.
 * It then passes the error to handleErrorOrFallback, with HandleErrorAction as the fallback.
 */
package drarivio.ui

import app.charity2.OfferDataDto
import app.model.params.ActionOfferParams

internal class ErrorStateUpdater(private val viewModel: OffersOverviewViewModel, private val fetchResult: OfferDataDto, private val errorCode: Int) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.selectedOfferEvent.value = ActionOfferParams(position = errorCode, offer = fetchResult, state = false)
        viewModel.handleErrorOrFallback(e, HandleErrorAction(viewModel, e))
    }
}
