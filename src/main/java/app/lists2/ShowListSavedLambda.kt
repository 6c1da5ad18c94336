/*
 * When invoked, asks the lists navigation to show its empty state.
 */
package app.lists2

import lists.ListsViewModel

class ShowListSavedLambda(private val viewModel: ListsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.listsNavigation.showEmpty()
    }
}
