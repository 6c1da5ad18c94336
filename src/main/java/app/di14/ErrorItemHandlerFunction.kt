/*
 * Adapts an ErrorDialogPresenter into a function that shows a dialog for each ErrorItem it
 * receives.
 */
package app.di14

import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.navigation16.ErrorDialogPresenter

class ErrorItemHandlerFunction(
    val navigator: ErrorDialogPresenter,
) : Function1<ErrorItem, Unit> {

    override fun invoke(errorItem: ErrorItem) {
        navigator.showErrorDialog(errorItem)
    }
}
