/*
 * Routes a failure from creating a list to one of three paths on the ListsViewModel. A
 * CreateNewListException gets a custom dialog, and every other error goes to the view model's
 * createNewListErrorHandler together with a callback that posts a message to snackbarCode.
 */
package app.lists2

import lists.ListsViewModel

import app.address.error.AppException
import app.binding.combine.toApiErrorResponse
import be.dralera.feature.lists.R

class CreateListErrorHandler(private val receiver: ListsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The dialog reuses the exception's own title and message, and its positive button reopens
        // the create-list dialog through showCreateListDialog.
        if (e is AppException.CreateNewListException) {
            receiver.alertMessageNavigator.showCustomDialog(
                e.title,
                e.message,
                R.string.create_new_list_list_already_exists_notification_tryagain,
                R.string.create_new_list_list_already_exists_notification_cancel,
                { receiver.showCreateListDialog() },
            )
        } else if (e is AppException.CartNotFoundException) {
            // A CartNotFoundException is first converted with toApiErrorResponse before the
            // handler sees it. Any other error is passed on as it is.
            receiver.createNewListErrorHandler.onHandle(
                e.toApiErrorResponse(),
                { receiver.snackbarCode.postValue(it.message) },
            )
        } else {
            receiver.createNewListErrorHandler.onHandle(
                e,
                { receiver.snackbarCode.postValue(it.message) },
            )
        }
    }
}
