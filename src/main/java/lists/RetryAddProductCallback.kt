package lists

import common.CommonUtils

/**
 * Runs when adding a product to a list failed because the cart was missing, just before the add is
 * tried again on a freshly loaded cart. Only the retry is logged; the user sees nothing.
 */
class RetryAddProductCallback(private val viewModel: ListsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.log.d(CommonUtils.getSimpleClassName(viewModel))
    }
}
