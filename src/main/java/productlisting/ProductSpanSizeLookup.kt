/*
 * Grid span lookup that asks the fragment's adapter for each item's view type and gives the listed
 * types two spans while every other type gets one.
 */
package productlisting

import androidx.recyclerview.widget.GridLayoutManager

class ProductSpanSizeLookup(private val fragment: ProductListingFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Position -1 gets one span without querying the adapter.
        if (position == -1) {
            return 1
        }
        val itemViewType = fragment.adapterOf().getItemViewType(position)
        // these view types span the full row
        return if (itemViewType == 233 || itemViewType == 235 || itemViewType == 237 || itemViewType == 1100 || itemViewType == 3702) {
            2
        } else {
            1
        }
    }
}
