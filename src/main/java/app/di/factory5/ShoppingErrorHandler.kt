/*
 * Coroutine exception handler that turns failures of shopping list work into dialogs or error
 * messages. Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets
 * it be placed in a coroutine context. The stored position is used only to retry a rename.
 */
package app.di.factory5

import app.address.error.AppException
import app.binding.combine.toApiErrorResponse
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.synomex.shopping.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ShoppingErrorHandler(
    val viewModel: ShoppingListViewModel,
    val position: Int
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A missing list gets a dialog whose button does nothing.
        when (exception) {
            is AppException.ListNotFoundException ->
                viewModel.alertMessageNavigator.showCustomDialog(
                    titleResId = R.string.synomex_list_does_not_exist_error_title,
                    messageResId = R.string.synomex_list_does_not_exist_error_message,
                    positiveButtonStringResId = R.string.synomex_list_does_not_exist_alert_button_title,
                    onPositiveButtonClick = ListNotFoundPositiveAction,
                    input = false
                )

            is AppException.RenameNewListException -> {
                // A failed rename offers a retry that reopens the rename flow for the same row,
                // checking its read-only state again first.
                viewModel.alertMessageNavigator.showInfoDialog(
                    title = exception.title,
                    text = exception.message,
                    button = R.string.synomex_list_rename_try_again_error_button,
                    dismiss = R.string.synomex_list_rename_error_cancel_button,
                    onPositiveButtonClick = RetryRenameAction(viewModel, position)
                )
            }

            is AppException.CartNotFoundException -> {
                // This case converts the exception with toApiErrorResponse before handing it over,
                // whereas the else branch passes the raw throwable. Both write the resulting
                // message into errorMessage.
                viewModel.renameListErrorHandler.onHandle(
                    throwable = exception.toApiErrorResponse(),
                    errorAction = { viewModel.errorMessage.value = it.message }
                )
            }

            else -> // Standard error handling for other non-specific errors
                viewModel.renameListErrorHandler.onHandle(
                    throwable = exception,
                    errorAction = { viewModel.errorMessage.value = it.message }
                )
        }
    }
}
