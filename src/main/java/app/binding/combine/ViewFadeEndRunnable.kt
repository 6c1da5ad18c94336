/*
 * End action for a fade: it sets the view to VISIBLE or GONE according to the flag.
 */
package app.binding.combine

import android.view.View

class ViewFadeEndRunnable(private val view: View, private val visible: Boolean) : Runnable {
    override fun run() {
        view.setVisibleOrGone(visible)
    }
}
