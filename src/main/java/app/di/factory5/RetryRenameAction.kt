/*
 * Retry callback that reruns the rename confirmation for the stored position inside a newly
 * launched coroutine.
 */
package app.di.factory5

import viewmodel.launchAction

class RetryRenameAction(
    private val viewModel: ShoppingListViewModel,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.launchAction {
            RenameListConfirmation(viewModel, position)(this)
        }
    }
}
