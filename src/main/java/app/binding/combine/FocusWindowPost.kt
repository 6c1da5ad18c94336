/*
 * When invoked, posts a KeyboardShowRunnable for the edit text onto that view's message queue, so
 * it runs later on the UI thread rather than inside the calling callback.
 */
package app.binding.combine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class FocusWindowPost(
    text: AppCompatEditText
) : (View) -> Unit {

    private val view : View = text

    override fun invoke(windowView: View) {
        view.post(KeyboardShowRunnable(view))
    }
}
