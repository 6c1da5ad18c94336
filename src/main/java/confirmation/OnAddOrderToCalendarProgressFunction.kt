package confirmation

import app.ui.base.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the view model's loading state while the calendar entry for an order is prepared; the
 * chain's doFinally hides it again.
 */
class OnAddOrderToCalendarProgressFunction(private val viewModel: BaseViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
