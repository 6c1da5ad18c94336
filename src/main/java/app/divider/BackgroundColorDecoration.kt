/*
 * Recolors each attached child on every draw pass with the color colorProvider returns for its
 * adapter position.
 */
package app.divider

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

class BackgroundColorDecoration(private val colorProvider: (Int) -> Int): RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val childView = parent.getChildAt(index)
            // Is -1 for a child without an adapter position, and colorProvider still gets it.
            val position = parent.getChildAdapterPosition(childView)
            childView.setBackgroundColor(colorProvider(position))
        }
    }
}
