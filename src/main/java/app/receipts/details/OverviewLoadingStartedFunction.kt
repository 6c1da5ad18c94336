package app.receipts.details

import io.reactivex.disposables.Disposable

/**
 * Function that can be used as a Lambda function.
 */
internal class OverviewLoadingStartedFunction(val viewModel: ReceiptsOverviewViewModel) :
    Function1<Disposable, Unit> {
    /**
     * Marks a page load as started when the request is subscribed.
     */
    override fun invoke(p1: Disposable) {
        viewModel.isLoadingMore.value = true
    }
}
