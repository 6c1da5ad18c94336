package app.receipts.details

import io.reactivex.disposables.Disposable

/**
 * Function that can be used as a Lambda function.
 */
internal class ReceiptImageViewModelOwnerFunction(val owner: ReceiptImageViewModel) :
    Function1<Disposable, Unit> {
    /**
     * Runs on subscribe, so loading is shown before the request starts.
     */
    override fun invoke(t: Disposable) {
        with(owner) { showLoading() }
    }
}
