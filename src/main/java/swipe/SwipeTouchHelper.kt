package swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * A [SwipeHelper] that can drop a swipe in progress or left open, by detaching from its list and
 * attaching again.
 */
class SwipeTouchHelper(callback: SwipeHelper.Callback) : SwipeHelper(callback) {

    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    /** Does nothing while not attached. */
    fun reset() {
        val attached = recyclerView ?: return
        super.attachToRecyclerView(null)
        super.attachToRecyclerView(attached)
    }

    fun resetSwipe() = reset()
}
