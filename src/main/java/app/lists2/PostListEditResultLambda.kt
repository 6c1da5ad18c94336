/*
 * Posts the stored position to the view model's cantModifyListPosition each time it runs.
 */
package app.lists2

import lists.ListsViewModel

class PostListEditResultLambda(private val viewModel: ListsViewModel, private val position: Int) : () -> Unit {
    override fun invoke() {
        viewModel.cantModifyListPosition.postValue(position)
    }
}
