/*
 * Works as a callback that takes an ErrorItem and shows it through the ErrorDialogPresenter,
 * paired with a DismissErrorAction wrapped around the StatusListener.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemListener(
    val alertMessageNavigator: ErrorDialogPresenter,
    val navigator: StatusListener
) : (ErrorItem) -> Unit {
    override fun invoke(it: ErrorItem) {
        alertMessageNavigator.showErrorDialog(it, DismissErrorAction(navigator))
    }
}
