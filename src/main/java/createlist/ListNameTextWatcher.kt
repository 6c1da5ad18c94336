/*
 * Watches the list name field: each change toggles the positive button, stores the trimmed text on
 * the fragment and in listNameValue, and then, after the edit, calls submitNewList.
 */
package createlist

import android.text.Editable
import androidx.appcompat.app.AlertDialog
import app.search.listeners.TextWatcherBase

class ListNameTextWatcher(
    private val dialog: AlertDialog,
    private val owner: CreateListDialogFragment
) : TextWatcherBase() {
    override fun afterTextChanged(editable: Editable?) {
        owner.viewModel?.let { viewModel ->
            viewModel.submitNewList()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Enable the OK button only if the list name is not blank
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
            s != null && s.length > 0 && !s.toString().isBlank()
        // Trimming turns "  Home " into "Home" before it reaches the view model.
        owner.currentText = s.toString().trim()

        owner.viewModel?.listNameValue?.value = owner.currentText
    }
}
