/*
 * Function object that copies an error item's message into the view model's error message state.
 */
package app.di.factory5

import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorMessageSetter(val viewModel: ShoppingListViewModel) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        viewModel.errorMessage.value = errorItem.message
    }
}
