/*
 * Tracks scrolling on the home list. A user drag marks the list as scrolled, and every scroll adds
 * dy to the fragment's running offset. The first time a view-type-3500 row is at firstVisibleItem,
 * the home render traces stop. On each scroll, the banner's visibility is recomputed from the
 * visible range.
 */
package home3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import perf.PerfTraces

class HomeScrollListener(
    val home: HomeFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the dragging state runs UserScrollLambda; every other state change is ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            UserScrollLambda(home.homeViewModel).invoke()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // scrollOffset holds the net offset: scrolling 30 down and then 10 up leaves it 20 higher.
        home.scrollOffset = home.scrollOffset + dy

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.U0()

        // isFirstRender is cleared right after the traces stop, so they stop at most once. A
        // negative firstVisibleItem is skipped.
        if (home.homeViewModel.isFirstRender) {
            if (firstVisibleItem >= 0) {
                val adapter = recyclerView.adapter
                // Ends the home render traces once the first visible row has view type 3500.
                if (adapter != null && adapter.getItemViewType(firstVisibleItem) == 3500) {
                    val viewModel = home.homeViewModel
                    val onTracesStopped = HomeRenderedLambda(home.homeViewModel)
                    PerfTraces.stop(
                        viewModel.performanceTracker,
                        "[PERF] UI post-render: Home",
                        "[PERF] Overall: Home",
                        "leave_action",
                        onTracesStopped
                    )
                    home.homeViewModel.isFirstRender = false
                }
            }
        }

        val presenter = home.homeViewModel
        val lastVisibleItem = layoutManager.V0()

        val items = presenter.cmsItems.value
        var bannerPosition = -1
        // With no CriteoBannerImage in the items, or no items at all, bannerPosition stays -1 and
        // the visibility is not updated.
        if (items != null) {
            val index = items.indexOfFirst { it is CriteoBannerImage }
            if (index != -1) {
                bannerPosition = index
            }
        }

        if (bannerPosition != -1) {
            // The range is inclusive, so banner index 4 with rows 2..4 visible counts as visible.
            val isVisible = bannerPosition in firstVisibleItem..lastVisibleItem
            presenter.bannerVisibility.e(isVisible)
        }
    }
}
