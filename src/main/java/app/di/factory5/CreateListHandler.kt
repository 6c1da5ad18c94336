/*
 * Creates a list from a submitted name in the view model's scope; createdListName is set only if
 * createList returns, otherwise CreateNewListExceptionHandler receives the failure.
 */
package app.di.factory5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CreateListHandler(
    private val viewModel: ShoppingListViewModel
) : (String) -> Unit {

    override fun invoke(name: String) {
        val handler = CreateNewListExceptionHandler(viewModel)

        viewModel.viewModelScope.launch(handler) {
            viewModel.shoppingListInteractor.createList(name)
            viewModel.createdListName.value = name
        }
    }
}
