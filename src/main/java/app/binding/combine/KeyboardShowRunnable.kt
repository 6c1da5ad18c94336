/*
 * When run, asks the input method manager to show the soft keyboard for the view. SHOW_IMPLICIT
 * marks this as an implicit request rather than one made directly by the user.
 */
package app.binding.combine

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardShowRunnable(private val view: View) : Runnable {
    override fun run() {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
