/*
 * Subscribe callback that shows the view model's loading indicator; the Disposable itself is
 * ignored.
 */
package app.factory.singleton

import io.reactivex.disposables.Disposable

internal class LoadingHandler(private val viewModel: SortFilterViewModel) : (Disposable?) -> Unit {
    override fun invoke(p1: Disposable?) {
        viewModel.showLoading()
    }
}
