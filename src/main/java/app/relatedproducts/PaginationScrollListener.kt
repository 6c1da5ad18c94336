/*
 * Each time the user starts dragging the list, builds a PostTrueAction for the fragment's view
 * model and invokes it.
 */
package app.relatedproducts

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PostTrueAction

class PaginationScrollListener(
    private val fragment: RelatedProductsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            PostTrueAction(fragment.viewModel).invoke()
        }
    }
}
