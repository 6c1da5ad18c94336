/*
 * Handles the soft keyboard's Done action for several screens, chosen by kind. Kind 0 runs a plain
 * callback; kinds 1 and 2 move focus and click a fragment's submit button; kind 3 validates the
 * loyalty card number field. Each branch casts the target to the type its kind expects, so a
 * mismatched target throws ClassCastException. Returning true tells the framework the action was
 * consumed; kind 0 always returns false.
 */
package app.binding.combine

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.loyalty.transfer.EnterOldCardFragment
import app.login.ui.LoginFragment
import forgotpassword.ui.ForgotPasswordFragment

class EditorActionHandler(
    private val target: Any,
    private val kind: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Kinds kept: 0 to 3; any other kind leaves the action to the framework.
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as () -> Unit
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    callback()
                }
                // Any action other than Done, and Done itself, fall through here with false.
                false
            }
            1 -> {
                val binding = (target as ForgotPasswordFragment).binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.includedFormBinding.root.requestFocus()
                    // The form's button runs the submit, so Done submits exactly like a tap; when
                    // viewModel is null, the submit is skipped silently.
                    binding.includedFormBinding.button.performClick()
                    true
                } else {
                    false
                }
            }
            2 -> {
                val binding = (target as LoginFragment).binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focus moves out of the text field onto the button before the click runs the
                    // submit.
                    binding.include.submitButton.requestFocus()
                    binding.include.submitButton.performClick()
                    true
                } else {
                    false
                }
            }
            3 -> {
                val fragment = target as EnterOldCardFragment
                val binding = fragment.binding
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // When viewModel is null, validation is skipped, but the action is still
                    // reported as consumed.
                    binding.viewModel?.validateField("loyaltyCardNumber")
                    fragment.activity?.toggleKeyboard(true)
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
