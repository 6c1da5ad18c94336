package app.dropin

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

class UidTextWatcher(
    private val button: Button,
    private val dialog: EmailHarvestingDialogFragment
) : TextWatcher {
    /**
     * This method is called to notify you that, within {@code s},
     * the {@code count} characters beginning at {@code start}
     * have just replaced old text that had length {@code before}.
     * It is an error to attempt to make changes to {@code s} from
     * this callback.
     *
     * @param start The start index
     */
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val passwordInput = dialog.inputPasswordText
        var isEnableButton = false
        // Null or empty email text always disables the confirm button.
        if (s.isNullOrEmpty()) {
            isEnableButton = false
        } else {

            // Needs a non-whitespace character in the email and a non-empty password field, so "
            // " keeps the button disabled.
            isEnableButton =
                !s.toString().isBlank() && passwordInput.text.toString().isNotEmpty()
        }
        button.isEnabled = isEnableButton
        dialog.email = s.toString().trim()
        // Mirrors the dialog value into the view model so both hold the same trimmed email.
        dialog.viewModel?.uidInput?.value = dialog.email
    }

    /**
     * This method is called to notify you that, within {@code s},
     * the {@code count} characters beginning at {@code start}
     * are about to be replaced by new text with length {@code after}.
     * It is an error to attempt to make changes to {@code s} from
     * this callback.
     *
     * @param start The start index
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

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
    override fun afterTextChanged(s: Editable?) = Unit
}
