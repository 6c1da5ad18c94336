/*
 * Fills each attached child's full decorated area, margins and decoration insets included, with
 * one solid color before the items draw.
 */
package app.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class SolidColorDecoration(color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val bounds = Rect()

    /**
     * The Paint is set up once; FILL makes each rect solid rather than outlined.
     */
    init {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            // Reuses bounds, which getDecoratedBoundsWithMargins overwrites for each child.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            canvas.drawRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(), paint
            )
        }
        canvas.restore()
    }
}
