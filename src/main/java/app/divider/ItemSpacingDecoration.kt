/*
 * Adds vertical space between items without drawing anything. Positions matching gapChecker get
 * spacing.taskMode below them and others only their translationY, and the first item also gets
 * translationY above it.
 */
package app.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.misc.isTrue
import app.scheduler.TaskModeContext

class ItemSpacingDecoration(
        private val spacing: TaskModeContext,
        private val gapChecker: (Int) -> Boolean
    ) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        if (index == -1) return

        val current: View? = view

        // Offsets stay unchanged while isTrue reports the animator running and this view has not
        // moved.
        if (parent.itemAnimator?.isRunning.isTrue() && current?.translationY == 0.0f) return

        if (index == 0) outRect.top = current?.translationY?.toInt() ?: 0

        outRect.bottom = when {
            gapChecker(index) -> spacing.taskMode
            else -> current?.translationY?.toInt() ?: 0
        }
    }
}
