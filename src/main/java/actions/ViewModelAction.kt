package actions

import app.ui.base.BaseViewModel
import io.reactivex.functions.Action

/**
 * Completion step of a view model's background chain: it ends the view model's loading state.
 * The kind names the chain (2 the order confirmation's calendar entry, 27 the product details'
 * initial screen save); every kind ends loading the same way.
 */
class ViewModelAction(private val viewModel: BaseViewModel, private val kind: Int) : Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
