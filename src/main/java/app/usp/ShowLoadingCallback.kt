/*
 * Shows the loading indicator when the mode-0 service check is subscribed.
 */
package app.usp

import io.reactivex.disposables.Disposable

class ShowLoadingCallback(private val viewModel: UspViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
    }
}
