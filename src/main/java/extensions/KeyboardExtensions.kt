package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the view and opens the soft keyboard for it. The request is posted, so it runs once the
 * view is attached and its window can take the keyboard.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    post { showKeyboardOnce() }
}

/**
 * Asks once, right away, for the soft keyboard on this view; nothing retries when the window is
 * not ready for it.
 */
fun View.showKeyboardOnce() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
