/*
 * Shows each list name error value on the dialog's input layout through setErrorIfChanged.
 */
package createlist

import app.ui.binding2.setErrorIfChanged

internal class ErrorTextUpdater(private val owner: CreateListDialogFragment) : (String?) -> Unit {
    override fun invoke(validationError: String?) {
        setErrorIfChanged(owner.inputLayout, validationError)
    }
}
