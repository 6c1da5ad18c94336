package digitalwallet

import androidx.recyclerview.widget.RecyclerView

/**
 * With no adapter attached, every position passes, since the last index is unknown.
 */
class LastItemPredicate(private val fragment: DigitalWalletFragment, private val recyclerView: RecyclerView) : (Int, Int?, Int?) -> Boolean {
    // True for every position except the last item of the adapter.
    override fun invoke(position: Int, spanIndex: Int?, spanCount: Int?): Boolean {
        val adapter = recyclerView.adapter
        return !(adapter != null && position == adapter.itemCount - 1)
    }
}
