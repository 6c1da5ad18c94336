/*
 * Runs PostTrueAction on the fragment's view model when the user starts dragging the list.
 */
package app.drarivio.activation

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PostTrueAction

class ScrollStateListener(private val fragment: DrariVioFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Value 1 is SCROLL_STATE_DRAGGING, so idle and settling states are ignored.
        if (newState == 1) {
            PostTrueAction(fragment.viewModel).invoke()
        }
    }
}
