/*
 * Tells the view model, through postTrueAction, whenever the user begins dragging the alternatives
 * list.
 */
package app.alternatives

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(private val fragment: FindAlternativesFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only SCROLL_STATE_DRAGGING triggers it; idle and settling states are ignored.
        newState.takeIf { it == RecyclerView.SCROLL_STATE_DRAGGING }?.run {
            fragment.viewModel.postTrueAction()
        }
    }
}
