/*
 * Shows a two-button dialog using the error item's title and message. The buttons carry the
 * try-again and cancel labels, and the item's retryAction is passed as the dialog's action.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R

class RetryDialogHandler(
    private val errorHandler: ErrorDialogPresenter
) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        errorHandler.showCustomDialog(
            errorItem.title,
            errorItem.message,
            R.string.application_try_again_button_title,
            R.string.application_cancel_button_title,
            errorItem.retryAction
        )
    }

}
