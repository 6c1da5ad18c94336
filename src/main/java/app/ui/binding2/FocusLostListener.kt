/*
 * Calls the optional previous listener first, then runs onLostFocus when focus leaves, or moves
 * the cursor to the end of an EditText when focus arrives.
 */
package app.ui.binding2

import android.view.View
import android.widget.EditText

class FocusLostListener(
    val previousListener: View.OnFocusChangeListener?,
    val onLostFocus: VoidCallback
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        previousListener?.onFocusChange(v, hasFocus)
        if (!hasFocus) {
            onLostFocus.invoke()
        } else {
            val editText = v as? EditText
            editText?.setSelection(editText.text.length)
        }
    }

}
