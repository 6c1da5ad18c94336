/*
 * Calls navigate on the view model's listsNavigation when invoked, as a no-argument callback.
 */
package app.lists2

import lists.ListsViewModel

class RetryListsAction(private val viewModel: ListsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.listsNavigation.navigate()
    }
}
