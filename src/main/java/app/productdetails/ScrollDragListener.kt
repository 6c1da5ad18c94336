/*
 * Watches a RecyclerView's scroll state and, each time the user starts dragging, builds and runs a
 * new PostTrueAction for the view model; idle and settling states do nothing.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.PostTrueAction

class ScrollDragListener(
    private val owner: ProductDetailsViewModel
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(p0: RecyclerView, p1: Int) {
        if (p1 == RecyclerView.SCROLL_STATE_DRAGGING) PostTrueAction(owner)()
    }
}
