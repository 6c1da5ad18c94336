/*
 * Click callback for an ErrorItem that shows the item in an error dialog. The dialog gets a fresh
 * dismiss action that calls the listener's onRetry.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemClickHandler (
    val alertMessageNavigator: ErrorDialogPresenter,
    val errorScreen: StatusListener
) : (ErrorItem) -> Unit {
    override fun invoke(param: ErrorItem) {
        alertMessageNavigator.showErrorDialog(param,  ErrorDismissAction2(errorScreen))
    }
}
