/*
 * Lets a caller-supplied function choose the background of each visible RecyclerView row while the
 * list draws.
 */
package app.profile.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class BackgroundItemDecoration(private val backgroundProvider: (Int) -> Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // Position 0 and NO_POSITION (-1) are skipped, so the first row keeps its own
            // background; a row at position 3 gets backgroundProvider(3), and a null result clears
            // that row's background.
            if (adapterPosition > 0) {
                child.background = backgroundProvider.invoke(adapterPosition)
            }
        }
    }

}
