/*
 * Runs the given callback when the keyboard's Next action fires and reports it as handled; any
 * other action returns false so default handling continues.
 */
package address4

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class ImeActionListener(private val listener: () -> Unit) : TextView.OnEditorActionListener {
    private val imeAction = EditorInfo.IME_ACTION_NEXT
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == imeAction) {
            listener()
            true
        } else {
            false
        }

    }
}
