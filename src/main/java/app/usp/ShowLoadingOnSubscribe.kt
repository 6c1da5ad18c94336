/*
 * Shows the loading indicator when loadTimeSlots subscribes its chain.
 */
package app.usp

import io.reactivex.disposables.Disposable

class ShowLoadingOnSubscribe(private val viewModel: UspViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
    }
}
