/*
 * Shows an error item through the dialog presenter and passes along a newly built clear-top
 * navigation action bound to the same status listener.
 */
package app.di14

import app.ui.callbacks2.StatusListener
import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.navigation16.ErrorDialogPresenter

public class ShowErrorAction(
    public val errorScreenHandler: ErrorDialogPresenter,
    public val navigator: StatusListener
) : Function1<ErrorItem, Unit> {
    override fun invoke(item: ErrorItem) {
        val clearTopNavigation = ClearTopNavigation(navigator)
        errorScreenHandler.showErrorDialog(item, clearTopNavigation)
    }
}
