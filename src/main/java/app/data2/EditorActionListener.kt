/*
 * Runs a callback when a TextView editor action has the expected action id, and reports the action
 * as handled only in that case.
 */
package app.data2

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListener(
    val expectedActionId: Int,
    private val kind: Int,
    private val block: () -> Unit
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Both branches act the same: for any kind, a match invokes block and returns true, and
        // anything else returns false; v and event are ignored.
        when (kind) {
            0 -> {
                if (actionId == expectedActionId) {
                    block.invoke()
                    return true
                }
                return false
            }
            else -> {
                return if (actionId == expectedActionId) {
                    block.invoke()
                    true
                } else {
                    false
                }
            }
        }
    }
}
