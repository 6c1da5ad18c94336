/*
 * Sets the background of each visible RecyclerView row from a provider keyed by adapter position,
 * and applies it again on every draw pass of the list.
 */
package valrotra

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.selrorel.ItemBackgroundProvider

class BackgroundItemDecoration(backgroundProvider: ItemBackgroundProvider) : RecyclerView.ItemDecoration() {

    private val backgroundProvider: (Int) -> Drawable? = backgroundProvider

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Only the children attached at draw time are visited, not every adapter item.
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val itemPosition: Int = parent.getChildAdapterPosition(child)
            // A position of -1 (NO_POSITION, for example a row being removed) is skipped.
            if (itemPosition >= 0) {
                // A null drawable leaves the row's current background unchanged.
                backgroundProvider.invoke(itemPosition)?.let {
                    child.background = it
                }
            }
        }
    }

}
