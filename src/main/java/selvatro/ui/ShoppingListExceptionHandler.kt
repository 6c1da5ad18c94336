/*
 * Turns exceptions from coroutines launched with this handler into user feedback: a fixed alert
 * for a missing list, an alert with a refresh option for rename failures, and the rename error
 * handler otherwise, with missing-cart errors first converted to an API error response.
 */
package selvatro.ui

import app.address.error.AppException.CartNotFoundException
import app.address.error.AppException.ListNotFoundException
import app.address.error.AppException.RenameNewListException
import app.binding.combine.toApiErrorResponse
import be.dralera.feature.synomex.shopping.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ShoppingListExceptionHandler(
    private val viewModel: SelvaTroViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val vm = viewModel
        // Branches are tried in order and the first matching exception type wins.
        when {
            exception is ListNotFoundException -> {
                // The alert is not cancelable, and the callback on its one button does nothing.
                vm.alertMessageNavigator.showAlert(
                    title = R.string.synomex_list_does_not_exist_error_title,
                    message = R.string.synomex_list_does_not_exist_error_message,
                    positiveButtonText = R.string.synomex_list_does_not_exist_alert_button_title,
                    onPositiveClicked = DismissUnitAction,
                    isCancelable = false,
                )
            }

            exception is RenameNewListException -> {
                // The cancel button dismisses and refreshes the list; try again only closes.
                vm.alertMessageNavigator.showAlert(
                    title = exception.title,
                    message = exception.message,
                    negativeButtonTitleId = R.string.synomex_list_rename_try_again_error_button,
                    positiveButtonTitleId = R.string.synomex_list_rename_error_cancel_button,
                    onPositiveCallback = ErrorRetryAction(vm),
                )
            }

            exception is CartNotFoundException -> {
                // Both updaters write the ErrorItem message into badgeCountData, so this branch
                // differs from the last one only by converting the exception first.
                vm.renameListErrorHandler.onHandle(
                    exception.toApiErrorResponse(),
                    errorAction = ErrorItemMessageUpdater(vm)
                )
            }

            else -> {
                vm.renameListErrorHandler.onHandle(
                    exception,
                    errorAction = UnifiedErrorMessageUpdater(vm)
                )
            }
        }
    }
}
