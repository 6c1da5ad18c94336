/*
 * Category view model used by CategoryListFragment, which also carries render-timing state. It
 * publishes every list, an empty one included, without stepping back. pendingRender lets the
 * fragment report the "enter_action" render only once per view model instance.
 */
package shop.category

import tracking2.TrackingUtils.trackAction
import app.callables.SessionUseCases
import app.home.navigation2.HomeNavigator
import app.module.LogSink
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import listitem.ListItem2 as ListItem
import javax.inject.Inject

class CategoriesViewModel @Inject constructor(
        categoriesInteractor: CategoriesInteractor,
        sessionInteractor: SessionUseCases,
        log: LogSink,
        shopNavigation: HomeNavigator,
        val analyticsTracker: AsyncAction<TrackingKeyProvider>,
): BaseCategoriesViewModel(categoriesInteractor, sessionInteractor, log, shopNavigation, analyticsTracker) {

    var fromEnterAction = false
    var pendingRender = true

    override fun handleCategoriesList(list: List<ListItem>) {
        this.categories.value = list
    }

    companion object {

        fun trackRenderCompleted(viewModel: CategoriesViewModel, trigger: String) {
            val action: () -> Unit = {}
            // Any other trigger clears the flag, so the adapter callback reports "leave_action" at
            // most once after an enter.
            viewModel.fromEnterAction = trigger == "enter_action"
            trackAction(viewModel.analyticsTracker, "[PERF] UI post-render: Categories",
                    "[PERF] Overall: Categories", trigger, action)
            viewModel.pendingRender = false
        }
    }
}
