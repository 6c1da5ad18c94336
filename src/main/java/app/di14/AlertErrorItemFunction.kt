/*
 * Wraps a presenter as an (ErrorItem) -> Unit whose invoke passes each item straight to
 * showErrorDialog; ErrorHandlerModuleFactory hands it to UnifiedErrorHandler.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.model.dto.errorscreen.ErrorItem

public class AlertErrorItemFunction(
  private val navigator: ErrorDialogPresenter,
) : Function1<ErrorItem, Unit> {
  public override fun invoke(p1: ErrorItem) {
    navigator.showErrorDialog(p1)
  }
}
