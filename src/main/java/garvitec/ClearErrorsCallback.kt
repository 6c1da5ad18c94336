/*
 * Takes the upstream Disposable and shows the view model's loading indicator.
 */
package garvitec

import io.reactivex.disposables.Disposable

class ClearErrorsCallback(private val viewModel: GarviTecViewModel) : Function1<Disposable?, Unit> {
    override fun invoke(upstream: Disposable?): Unit = viewModel.showLoading()
}
