/*
 * Scroll listener that runs the callback each time the user starts dragging the list; settling and
 * idle states are ignored.
 */
package app.ui.listeners2

import androidx.recyclerview.widget.RecyclerView

class ScrollIdleListener(
    private val callback: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            callback.invoke()
        }
    }
}
