/*
 * When invoked, posts a KeyboardShowRunnable built for the edit text to that view's queue,
 * deferring it to a later pass of the UI thread.
 */
package app.binding.combine

import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class FocusWindowPostRunnable(
    text: AppCompatEditText
) : (View) -> Unit {

    private val view : View = text

    override fun invoke(windowView: View) {
        view.post(KeyboardShowRunnable(view))
    }
}
