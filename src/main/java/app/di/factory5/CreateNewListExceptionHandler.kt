/*
 * Routes failures of the create-list coroutine by exception type. A CreateNewListException shows a
 * dialog whose retry button reopens the create dialog. A CartNotFoundException is converted to an
 * API error response for createNewListErrorHandler, and any other exception goes to that handler
 * unchanged. Both handler paths pass a callback that writes the error item's message into the view
 * model's errorMessage.
 */
package app.di.factory5

import app.binding.combine.toApiErrorResponse
import be.dralera.feature.synomex.shopping.R
import app.address.error.AppException.CartNotFoundException
import app.address.error.AppException.CreateNewListException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so passing an instance to launch makes it the handler for
 * that coroutine's uncaught exceptions.
 */
class CreateNewListExceptionHandler(
    private val viewModel: ShoppingListViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is CreateNewListException -> {
                val positiveAction = CreateNewListRetryAction(viewModel)

                viewModel.alertMessageNavigator.showCustomDialog(
                    title = exception.title,
                    message = exception.message,
                    positiveButtonText = R.string.create_new_list_list_already_exists_error_try_again,
                    negativeButtonText = R.string.create_new_list_list_already_exists_error_cancel,
                    positiveAction = positiveAction
                )
            }

            is CartNotFoundException -> {
                viewModel.createNewListErrorHandler.onHandle(
                    exception.toApiErrorResponse(),
                    ShowListErrorMessage(viewModel)
                )
            }

            else -> {
                viewModel.createNewListErrorHandler.onHandle(
                    exception,
                    ShowFormErrorMessage(viewModel)
                )
            }
        }
    }
}
