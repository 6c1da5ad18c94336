package actions

import app.ui.base.BaseViewModel
import io.reactivex.functions.Action

/**
 * Completion step of a view model's background chain. Kind 2 ends the order confirmation's
 * calendar work and kind 27 the product details' initial screen save; both end the owner's
 * loading state.
 */
class ViewModelAction(private val viewModel: BaseViewModel, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            2, 27 -> viewModel.hideLoading()
            else -> viewModel.hideLoading()
        }
    }
}
