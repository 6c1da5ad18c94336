/*
 * Shows an ErrorItem through ErrorDialogPresenter, with an ErrorDismissAction as the closing
 * callback, so closing the dialog reports onRetry to the StatusListener rather than onDismiss.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemRetryOnCloseHandler(
    private val errorItemHandler: ErrorDialogPresenter,
    private val dismissCallback: StatusListener,
) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        // ErrorDismissAction calls onRetry on dismissal, unlike ErrorItemDismissOnCloseHandler, which calls
        // onDismiss.
        errorItemHandler.showErrorDialog(errorItem, ErrorDismissAction(dismissCallback))
    }
}
