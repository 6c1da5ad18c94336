/*
 * Shows the view model's loading indicator each time it receives a Disposable.
 */
package home3

import io.reactivex.disposables.Disposable

class RefreshOnEvent(
    private val viewModel: HomeViewModel,
) : Function1<Disposable, Unit> {
    override fun invoke(`p0`: Disposable) {
      viewModel.showLoading()
    }
}
