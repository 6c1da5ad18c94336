/*
 * Runs the cart interactor's undo of the alternative selection off the main thread and ignores
 * success. Errors go to handleError, and the subscription is kept in the view model's disposables.
 */
package app.cart.ui

import app.rx.IoScheduler
import app.rx.MainScheduler
import app.utils.asRx

internal class ViewModelUndoAction(
    private val receiver: CartViewModel,
) : () -> Unit {

    override fun invoke() {
        val d = receiver.cartInteractor.undoAlternativeSelection.asRx()
            .subscribeOn(IoScheduler)
            .observeOn(MainScheduler)
            .subscribe({}, receiver::handleError)
        receiver.disposables.add(d)
    }
}
