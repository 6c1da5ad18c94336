package points.history2

import androidx.recyclerview.widget.RecyclerView

// Tells whether the item at the given position gets a decoration: every item except the last one
class ExpirationLastItemPredicate(
    private val fragment: PointsHistoryExpirationFragment,
    private val recyclerView: RecyclerView
) : (Int, Int?, Int?) -> Boolean {

    /**
     * Only position is read. With no adapter attached, every position returns true; with itemCount
     * 5, position 4 returns false.
     */
    override fun invoke(position: Int, i2: Int?, i3: Int?): Boolean {
        val adapter = recyclerView.adapter
        return !(adapter != null && position == adapter.itemCount - 1)
    }
}
