/*
 * Adapts an ErrorDialogPresenter into an (ErrorItem) -> Unit that shows each item it receives
 * through showErrorDialog.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.model.dto.errorscreen.ErrorItem

class AlertErrorItemCopyFunction(
  private val navigator: ErrorDialogPresenter,
) : Function1<ErrorItem, Unit> {
  override fun invoke(p1: ErrorItem) {
    navigator.showErrorDialog(p1)
  }
}
