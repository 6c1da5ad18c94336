/*
 * Shows the error dialog for an item without passing any action, unlike the close and dismiss
 * handlers.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemReporter(
    private val errorHandler: ErrorDialogPresenter
) : (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        errorHandler.showErrorDialog(errorItem)
    }
}
