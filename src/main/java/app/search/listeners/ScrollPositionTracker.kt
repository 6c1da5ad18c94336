/*
 * Reports a RecyclerView's first visible item position to onPositionChanged on each scroll
 * callback.
 */
package app.search.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPositionTracker(
	view: RecyclerView,
	val onPositionChanged: (Int) -> Unit,
) {
	init {
		val scrollListener = object : RecyclerView.OnScrollListener() {

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				// A missing layout manager gives 0, any other type throws, and no visible item
				// gives -1 (RecyclerView.NO_POSITION).
				val position = recyclerView.layoutManager?.let {
					when (it) {
						is LinearLayoutManager -> it.findFirstVisibleItemPosition()
						is GridLayoutManager -> it.findFirstVisibleItemPosition()
						else -> throw IllegalStateException("Unsupported Layout Manager")
					}
				} ?: 0

				onPositionChanged.invoke(position)
			}
		}

		// Removes every scroll listener already on the view, leaving this tracker's as the only
		// one.
		view.clearOnScrollListeners()
		view.addOnScrollListener(scrollListener)
	}
}
