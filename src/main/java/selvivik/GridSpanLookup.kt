/*
 * Sets grid span sizes from the fragment adapter's view types: four listed types take two spans,
 * and every other item takes one.
 */
package selvivik

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.relatedproducts.RelatedProductsFragment

class GridSpanLookup(private val fragment: RelatedProductsFragment) : GridLayoutManager.SpanSizeLookup() {

    /**
     * NO_POSITION gets one span without asking the adapter; for example, view type 5100 returns 2
     * and type 3 returns 1.
     */
    override fun getSpanSize(position: Int) =
            if (position == RecyclerView.NO_POSITION) 1
            else fragment.adapter.getItemViewType(position).let { type ->
                // these view types span two columns
                if (type == 2
                        || type == 5100
                        || type == 5111
                        || type == 4009
                ) 2 else 1
            }
}
