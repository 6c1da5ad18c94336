/*
 * Shows the error dialog for an ErrorItem that arrives as an untyped argument, and cancels through
 * the StatusListener when the dialog is dismissed.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemHandlerLambda(val handler: ErrorDialogPresenter, val navigator: StatusListener) : Function1<Any?, Unit> {

    override fun invoke(error: Any?) {
        // A null or non-ErrorItem argument throws here.
        val item = error as ErrorItem
        val onDismiss = (VoidActionLambda(navigator))
        handler.showErrorDialog(item, onDismiss)
    }

}
