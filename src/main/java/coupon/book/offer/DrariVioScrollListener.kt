package coupon.book.offer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DrariVioScrollListener(
    private val fragment: DrariVioOfferFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        // Without a LinearLayoutManager the last visible position counts as 0.
        val lastVisibleItem: Int = layoutManager?.findLastVisibleItemPosition() ?: 0
        val vm = fragment.viewModel

        val nextPage = vm.pagesLoaded + 1
        val visibleProductPlaceholders = 6

        // With 20 items the threshold is 14, so a last visible item of 15 triggers loading. Null
        // items give 0, so any scroll past the first row triggers.
        val loadThreshold = vm.items?.let { it.size - visibleProductPlaceholders } ?: 0

        //  Check the last visible item and compare it with the recyclerView items
        val isEndOfList = lastVisibleItem > loadThreshold

        //  Request the next page only when not already loading
        if (isEndOfList && !vm.isLoadingPage) {

            // With 5 total pages and 3 loaded, page 4 is requested; with 4 loaded, none.
            val isNotEndOfwholeList = vm.totalPages > nextPage

            if (isNotEndOfwholeList) {

                //  Indicate loading has started
                vm.pageRequests.onNext(nextPage)
                // Nothing here clears this flag; until it is reset, no further page is requested.
                vm.isLoadingPage = true
            }
        }
    }
}
