package autosuggest

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.performance.trace.PerformanceTracer
import app.ui.base.BaseViewModel
import javax.inject.Inject
import navigation.Navigator
import search.suggest.SaveRecentSearchItemUseCase

class AutosuggestViewModel @Inject constructor(
    val saveRecentSearchItemUseCase: SaveRecentSearchItemUseCase,
    val performanceMonitor: PerformanceTracer,
    log: LogSink,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val searchNavigator: Navigator
) : BaseViewModel(log) {

    /**
     * Starts empty through postValue, so observers may see null first.
     */
    val searchQuery = MutableLiveData<String>()

    /**
     * No initial value, so this reads null until something posts.
     */
    val searchActive = MutableLiveData<Boolean>()

    /**
     * Set to true when the search box's navigation button is pressed; the screen observing it
     * leaves the search.
     */
    val navigationRequested = MutableLiveData<Boolean>()

    init {
        searchQuery.postValue("")
    }

}
