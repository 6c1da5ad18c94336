/*
 * Shows the view model's loader when invoked with a subscription's Disposable.
 */
package garvitec

import io.reactivex.disposables.Disposable

class OnCompleteHandler(private val viewModel: GarviTecViewModel) : Function1<Disposable, kotlin.Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
    }
}
