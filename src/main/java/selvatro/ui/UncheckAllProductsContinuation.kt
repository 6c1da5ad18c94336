/*
 * Launches the uncheck-all use case for the current list id in viewModelScope, with no exception
 * handler attached.
 */
package selvatro.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SelvaTroViewModel.uncheckAllProducts() {
    viewModelScope.launch {
        selvaTroUseCase.uncheckAllProductsInListUseCase.invoke(getShoppingListId2())
    }
}
