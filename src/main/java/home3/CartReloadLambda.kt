/*
 * Ignores the given Disposable and only asks the presenter to show its loading state.
 */
package home3

import io.reactivex.disposables.Disposable

class CartReloadLambda(private val viewModel: HomePresenter) : (Disposable) -> Unit {

    override operator fun invoke(p1: Disposable) {
        viewModel.showLoading()
    }
}
