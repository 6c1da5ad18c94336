/*
 * Shows the address auto-suggestion error dialog, with try-again and cancel buttons, and hands the
 * error item's own retry action to the presenter.
 */
package app.di14

import app.navigation16.ErrorDialogPresenter
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R

class AddressErrorDialogHandler(val dialogs: ErrorDialogPresenter) : Function1<ErrorItem, Unit> {
    override fun invoke(item : ErrorItem) {
        return dialogs.showCustomDialog(R.string.address_auto_suggestion_error_title, R.string.address_auto_suggestion_error_text, R.string.application_try_again_button_title, R.string.application_cancel_button_title, item.retryAction)
    }
}
