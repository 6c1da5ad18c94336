package app.dropin

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

class PasswordTextWatcher(
    private val button: Button,
    private val dialog: EmailHarvestingDialogFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isEnableButton: Boolean
        if (s.isNullOrEmpty()) {
            isEnableButton = false
        } else {
            // Only checks that the email field is non-empty, so whitespace-only email still
            // enables the button here.
            isEnableButton = dialog.inputEmailText.text.toString().isNotEmpty()
        }

        button.isEnabled = isEnableButton

        // Stored trimmed, so leading or trailing spaces never reach login or onConfirm.
        dialog.password = s.toString().trim()
        dialog.viewModel?.passwordInput?.value = dialog.password
    }

    /**
     * This method is called to notify you that, somewhere within
     * `s`, the text has been changed.
     * It is legitimate to make further changes to `s` from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [Spannable.setSpan] in [.onTextChanged]
     * to mark your place and then look up from here where the span
     * ended up.
     */
    override fun afterTextChanged(s: Editable?) {
        // Password is validated after every edit, unlike the email, which waits for focus loss or
        // the done action.
        dialog.viewModel?.validateField("password")
    }
}
