/*
 * Has the same effect as RefreshAction: any Disposable it receives just triggers showLoading on
 * the view model.
 */
package orderdetails2

import io.reactivex.disposables.Disposable

class ReloadAction(
    private val viewModel: OrderDetailsViewModel
) : Function1<Disposable, Unit> {

    override fun invoke(c: Disposable) {
        viewModel.showLoading()
    }
}
