/*
 * A deferred visibility update. Kind 0 casts the target to a View and sets it to VISIBLE or GONE.
 * Any other kind casts it to TrackableCart and passes the flag to renderData.
 */
package app.binding.combine

import android.view.View
import cart.TrackableCart

class FadeVisibilityRunnable(
    private val target: Any,
    private val kind: Int,
    private val visible: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as View).setVisibleOrGone(visible)
            }
            else -> {
                (target as TrackableCart).renderData(visible)
            }
        }
    }
}
