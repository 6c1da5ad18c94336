package app.cart.ui

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.utils.asRx

internal class ViewModelUndoAction(
    private val receiver: CartViewModel,
) : () -> Unit {

    override fun invoke() {
        // Undo runs on the io scheduler and results arrive on the main thread. Success does nothing, and
        // errors go to handleError.
        val d = receiver.cartInteractor.undoAlternativeSelection.asRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, receiver::handleError)
        receiver.disposables.add(d)
    }
}
