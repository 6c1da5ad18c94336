/*
 * Holds the screen state and collaborators that ApplySortFilterState, TrackAnalyticsEvent and
 * ErrorEventDispatcher reach through public fields. Those helpers write the holder,
 * selectedSortCode and the route, add subscriptions to disposables and use the tracker, error
 * handler and log.
 */
package app.factory.singleton

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.navigation9.NestedNavigatorContract
import app.navigation9.ProductListingRoute
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import javax.inject.Inject

class SortFilterStateViewModel @Inject constructor(
    val holder: SortFilterUiState,
    val interactor: SortAndFilterInteractor,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val sortNavigation: NestedNavigatorContract,
    log: LogSink
) : BaseViewModel(log) {

    /**
     * Set from the request's category by ApplySortFilterState.
     */
    var selectedSortCode: String? = null

    val queryLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Nullable; ApplySortFilterState posts a route here on every call.
     */
    val sortStateLiveData = MutableLiveData<ProductListingRoute?>()

    /** The holder under the name the activity's binding reads it by. */
    @JvmField val uiState: SortFilterUiState = holder
}
