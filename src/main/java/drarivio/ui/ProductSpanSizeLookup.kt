/*
 * Gives the listed view types two spans and every other type one span. Position -1 also gets one
 * span. For example, type 8002 gives 2 and type 5 gives 1.
 */
package drarivio.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.builder.LayoutSpec

class ProductSpanSizeLookup(val adapter: LayoutSpec) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val itemType = adapter.getItemViewType(position)
        return if (position == -1) {
            1
        } else {
            when (itemType) {
                2,
                8005, 8002,
                8003,
                8009,
                8010,
                8011,
                8012 -> 2
                else -> 1
            }
        }
    }
}
