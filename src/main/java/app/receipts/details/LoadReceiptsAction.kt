/*
 * Shows the view model's loading state when the receipt-type load is subscribed.
 */
package app.receipts.details

import io.reactivex.disposables.Disposable

class LoadReceiptsAction(private val viewModel: DigitalReceiptViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
    }
}
