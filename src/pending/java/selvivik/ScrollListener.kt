/*
 * Asks the fragment's view model to load more whenever the user starts dragging the list; other
 * scroll states are ignored.
 */
package selvivik

import androidx.recyclerview.widget.RecyclerView
import app.relatedproducts.RelatedProductsFragment

class ScrollListener(private val fragment: RelatedProductsFragment) : RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			fragment.viewModel.loadMore()
		}
	}
}
