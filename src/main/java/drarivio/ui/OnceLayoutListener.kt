/*
 * Runs a callback after the next global layout of an image view, removing itself first so that it
 * fires only once.
 */
package drarivio.ui

import android.view.ViewTreeObserver
import android.widget.ImageView

internal class OnceLayoutListener(private val view: ImageView, private val onLaidOut: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        onLaidOut.invoke()
    }
}
