/*
 * On subscription, sets the view model's loading LiveData to true directly.
 */
package app.receipts.details

import io.reactivex.disposables.Disposable

class MarkLoadingAction(private val viewModel: DigitalReceiptViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.loading.value = true
    }
}
