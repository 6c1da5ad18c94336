/*
 * Runs when the first-page load is subscribed: it starts the "view_orders_first" trace and, unless
 * the load comes from swipe-to-refresh, shows the loading state.
 */
package orders

import io.reactivex.disposables.Disposable
import ui.state.ScreenState
import ui.state.UIState as UiState

class FirstLoadingHandler(
    private val viewModel: OrdersViewModel,
    private val isSwipeToRefresh: Boolean
) : Function1<Disposable, Unit> {
    private val isFirstPage = true

    override fun invoke(it: Disposable) {
        viewModel.apply {
            performanceMonitor.startTrace("view_orders_first", null)
            if (isSwipeToRefresh) return

            // isFirstPage is fixed at true, so the firstLoading flag is posted here and not a
            // LOADING content state.
            if (isFirstPage) {
                firstLoading.postValue(true)
            } else {
                contentState.postValue(UiState(listOf(), ScreenState.LOADING))
            }
        }
    }
}
