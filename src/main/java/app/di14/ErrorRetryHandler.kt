/*
 * Shows the presenter's standard error dialog for an error item, with a SecureFlagAction bound to
 * the given status listener.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorRetryHandler(val dialogs: ErrorDialogPresenter, val window: StatusListener) :
    Function1<ErrorItem, Unit> {
    override fun invoke(item: ErrorItem) {
        return dialogs.showErrorDialog(item, SecureFlagAction(window))
    }
}
