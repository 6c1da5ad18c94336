/*
 * Watches RecyclerView scrolling and reports hide and show changes once the distance scrolled
 * towards a toggle passes 25 in either direction. The state starts visible, and the distance
 * resets to zero on every toggle.
 */
package addingredients.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(private val onVisibilityChanged: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
    private var scrollDistance = 0
    internal var visible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            // The check uses the distance from earlier calls, so scrolls of dy 20 then 10 reach
            // 30, and the hide fires on the following onScrolled call.
            visible && scrollDistance > 25 -> {
                onVisibilityChanged(false)
                scrollDistance = 0
                visible = false
            }
            !visible && scrollDistance < -25 -> {
                onVisibilityChanged(true)
                scrollDistance = 0
                visible = true
            }
        }

        // Only accumulate scrolling that moves towards toggling the current state
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            scrollDistance += dy
        }
    }
}
