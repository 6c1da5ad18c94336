/*
 * Routes failures of a rename coroutine by exception type. ListNotFoundException shows a
 * one-button not-found dialog. CartNotFoundException is converted to an API error response for
 * formErrorHandler with ErrorMessageUpdater, and any other exception goes to formErrorHandler
 * unchanged with ErrorMessageSetter.
 */
package app.di.factory5

import app.binding.combine.toApiErrorResponse
import be.dralera.feature.synomex.shopping.R
import app.address.error.AppException.CartNotFoundException
import app.address.error.AppException.ListNotFoundException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Uses the CoroutineExceptionHandler key, so it takes effect when passed to launch as a context
 * element.
 */
class RenameListExceptionHandler(
    private val viewModel: ShoppingListViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is ListNotFoundException -> {
                // No negative button is passed here, unlike in the create-list failure dialog.
                viewModel.alertMessageNavigator.showCustomDialog(
                    message = R.string.synomex_list_does_not_exist_error_message,
                    title = R.string.synomex_list_does_not_exist_error_title,
                    positiveButtonText = R.string.synomex_list_does_not_exist_alert_button_title,
                    positiveAction = UnitFunction
                )
            }

            is CartNotFoundException -> {
                viewModel.formErrorHandler.onHandle(
                    exception.toApiErrorResponse(),
                    ErrorMessageUpdater(viewModel)
                )
            }

            else -> {
                viewModel.formErrorHandler.onHandle(
                    exception,
                    ErrorMessageSetter(viewModel)
                )
            }
        }
    }
}
