/*
 * Pushes items down by a fixed offset plus their current vertical translation, for adapter
 * positions the checker accepts. Detached views get no offset. So do untranslated views while the
 * item animator is running.
 */
package app.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import checkout2.PaymentDividerChecker
import app.misc.isTrue

class TranslationOffsetDecoration(private val offset: Int, private val skipCheck: PaymentDividerChecker) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapterPosition = parent.getChildAdapterPosition(view)

        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val viewHolder: View? = view
        val isRunning = parent.itemAnimator?.isRunning.isTrue()

        // Skip while the item animator runs and the child is not translated
        if (isRunning && viewHolder?.translationY == 0.0f) {
            return
        }

        if (skipCheck(adapterPosition)) {
            // toInt truncates toward zero. For example, offset 16 with translationY -4.7 gives a
            // top of 12.
            val translationY = viewHolder?.translationY?.toInt() ?: 0
            outRect.top = offset + translationY
        }
    }
}
