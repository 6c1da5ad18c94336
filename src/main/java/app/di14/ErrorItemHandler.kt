/*
 * Works as an (ErrorItem) -> Unit callback that shows the item in an error dialog, together with a
 * new CacheClearAction built around the status listener.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem

class ErrorItemHandler(
    private val errorHandler: ErrorDialogPresenter,
    private val navigator: StatusListener
) :
    (ErrorItem) -> Unit {
    override fun invoke(errorItem: ErrorItem) {
        val cacheClearAction = CacheClearAction(navigator)
        errorHandler.showErrorDialog(
            errorItem,
            cacheClearAction,
        )
    }
}
