/*
 * Shows an ErrorItem through ErrorDialogPresenter and attaches a closing callback that reports
 * only onDismiss to the StatusListener, never onRetry.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemDismissOnCloseHandler(
    private val errorItemHandler: ErrorDialogPresenter,
    private val dismissCallback: StatusListener,
) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        // Closing the dialog calls onDismiss. ErrorItemRetryOnCloseHandler calls onRetry instead.
        errorItemHandler.showErrorDialog(errorItem) { dismissCallback.onDismiss() }
    }
}
