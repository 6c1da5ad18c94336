package app.receipts.details

import io.reactivex.disposables.Disposable

/**
 * Shows the loading state of the [viewModel].
 */
internal class RefreshTrigger(
    private val viewModel: ReceiptsOverviewViewModel
) : (Disposable) -> Unit {
    /**
     * Has the shape of an onSubscribe callback. The disposable itself is ignored.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
