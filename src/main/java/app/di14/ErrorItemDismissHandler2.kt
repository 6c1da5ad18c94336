/*
 * Shows the error dialog for an item and passes a DismissAction, so the dialog's callback reaches
 * the listener's onClose().
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemDismissHandler2(
    private val errorHandler: ErrorDialogPresenter,
    private val dismissAction: StatusListener
) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem){
        errorHandler.showErrorDialog(errorItem,DismissAction(dismissAction))
    }
}
