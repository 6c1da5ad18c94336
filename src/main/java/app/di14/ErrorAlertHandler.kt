/*
 * Wraps an ErrorDialogPresenter as an (ErrorItem) -> Unit function that forwards each item to
 * showErrorDialog.
 */
package app.di14

import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.navigation16.ErrorDialogPresenter

class ErrorAlertHandler(val navigator: ErrorDialogPresenter) : (ErrorItem) -> Unit {

    override fun invoke(errorItem: ErrorItem) {
        navigator.showErrorDialog(errorItem)
    }
}
