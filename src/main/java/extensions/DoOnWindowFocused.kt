package extensions

import android.view.View
import app.binding.combine.onWindowFocusOnce

/**
 * Runs action once the view's window has focus: at once when it already has it, otherwise on the
 * next focus gain only.
 */
fun View.doOnWindowFocused(action: (View) -> Unit) {
    if (hasWindowFocus()) {
        action(this)
    } else {
        onWindowFocusOnce { action(this) }
    }
}
