/*
 * Submits the new list through the dialog's view model, then runs PostTrueAction on it.
 */
package createlist

import app.ui.base.PostTrueAction

internal class ClearInputAction(private val owner: CreateListDialogFragment) : () -> Unit {
    override fun invoke() {
        owner.viewModel?.submitNewList()
        owner.viewModel?.let { PostTrueAction(it).invoke() }
    }
}
