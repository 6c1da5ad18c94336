/*
 * Handles a failure from deleting a list. A missing list gets an alert whose button reloads the
 * lists, and every other error goes through the view model's formErrorHandler with a callback that
 * posts a message to snackbarCode.
 */
package app.lists2

import lists.ListsViewModel

import app.address.error.AppException
import app.binding.combine.toApiErrorResponse
import be.dralera.feature.lists.R

class DeleteListErrorHandler(private val receiver: ListsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The alert is built from the list-does-not-exist strings, with a single button whose
        // positive action calls getLists(false) and with cancelable set to false.
        if (e is AppException.ListNotFoundException) {
            val my_lists_list_does_not_exist_alert_message = R.string.my_lists_list_does_not_exist_alert_message
            val my_lists_list_does_not_exist_alert_title = R.string.my_lists_list_does_not_exist_alert_title
            receiver.alertMessageNavigator.showCustomDialog(
                my_lists_list_does_not_exist_alert_title,
                my_lists_list_does_not_exist_alert_message,
                R.string.my_lists_list_does_not_exist_alert_button_title,
                positiveAction = { receiver.getLists(false) },
                cancelable = false,
            )
        } else if (e is AppException.CartNotFoundException) {
            // As in CreateListErrorHandler, a CartNotFoundException is converted with
            // toApiErrorResponse before the generic handler receives it. The final branch passes
            // the raw throwable instead.
            receiver.formErrorHandler.onHandle(
                e.toApiErrorResponse(),
                { receiver.snackbarCode.postValue(it.message) },
            )
        } else {
            receiver.formErrorHandler.onHandle(
                e,
                { receiver.snackbarCode.postValue(it.message) },
            )
        }
    }
}
