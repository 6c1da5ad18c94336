/*
 * Shows the error dialog for an item and attaches a ResetAction2. The dialog's callback therefore
 * reaches the listener's onRetry().
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemCloseHandler(
    private val errorHandler: ErrorDialogPresenter,
    private val closeAction: StatusListener
) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        errorHandler.showErrorDialog(errorItem,ResetAction2(closeAction))
    }
}
