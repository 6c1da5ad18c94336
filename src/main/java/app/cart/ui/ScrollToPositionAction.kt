package app.cart.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionAction(private val recyclerView: RecyclerView) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        val layoutManager = recyclerView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        val visiblePosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
        // Scrolls only to positions past the last visible one, or past 0 without a
        // LinearLayoutManager. NO_POSITION is ignored.
        if (p1 != RecyclerView.NO_POSITION && p1!! > visiblePosition) {
            recyclerView.smoothScrollToPosition(p1)
        }
    }

}
