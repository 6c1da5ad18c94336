/*
 * Receives an ErrorItem and asks the injected presenter to show it as an error dialog.
 */
package app.productdetails

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.model.dto.errorscreen.ErrorItem

internal class ErrorItemSink(
    private val presenter: ErrorDialogPresenter,
) : (ErrorItem) -> Unit {

    override fun invoke(errorItem: ErrorItem) {
        presenter.showErrorDialog(errorItem)
    }
}
