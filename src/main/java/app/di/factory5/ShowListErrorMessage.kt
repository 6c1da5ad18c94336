/*
 * Error callback for CartNotFoundException during list creation; writes the item's message to
 * errorMessage.
 */
package app.di.factory5

import be.dralera.core.model.dto.errorscreen.ErrorItem

class ShowListErrorMessage(
    private val viewModel: ShoppingListViewModel
) : (ErrorItem) -> Unit {

    override fun invoke(error: ErrorItem) {
        viewModel.errorMessage.value = error.message
    }
}
