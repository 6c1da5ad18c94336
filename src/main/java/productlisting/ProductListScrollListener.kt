/*
 * Scroll listener for the product list. When dragging starts, it posts a scroll event, marks the
 * list as not idle and runs a PostTrueAction on the view model. On every scroll it finds the first
 * Criteo banner or section in the current product list and pushes into refreshSubject whether that
 * item lies within the visible range, pushing nothing when the list holds no such item.
 */
package productlisting

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.ProductChange
import app.ui.base.PostTrueAction
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import be.dralera.feature.criteo.data.model.banner.UiCriteoSectionModel

class ProductListScrollListener(private val fragment: ProductListingFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 1 = the user started dragging the list
        if (newState == 1) {
            // The event is posted, while isListIdle is set directly, so the idle flag changes
            // before the posted event reaches its observers.
            fragment.viewModel.scrollEventLive.postValue(ProductChange(null, true))
            fragment.viewModel.isListIdle.value = false
            val viewModel = fragment.viewModel
            PostTrueAction(viewModel).invoke()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager; any
        // other layout manager throws ClassCastException.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val viewModel = fragment.viewModel
        val firstPosition = manager.findFirstVisibleItemPosition()
        val lastPosition = manager.findLastVisibleItemPosition()
        // The index in productList is compared directly with adapter positions; a null state or
        // list falls back to -1.
        val bannerIndex = viewModel.productListStateLive.value?.productList
            ?.indexOfFirst { it is CriteoBannerImage || it is UiCriteoSectionModel } ?: -1
        // For example, with positions 3 to 8 visible, a banner at index 5 pushes true and one at
        // 10 pushes false; an empty list reports -1 as both visible ends, so it pushes false.
        if (bannerIndex != -1) {
            // tells whether the Criteo banner lies within the visible range
            viewModel.refreshSubject.onNext(firstPosition <= bannerIndex && bannerIndex <= lastPosition)
        }
    }
}
