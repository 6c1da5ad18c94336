package autosuggest

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.module.LogSink
import app.performance.trace.PerformanceTracer
import app.search.SearchRepository
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.Navigator
import search.events.SearchPerformed
import tracking2.ParentEvent
import tracking2.trackActionSimple

/**
 * Suggestions of the product search box: the recent searches while the query is empty, the
 * autosuggest results (dictionary words, categories, products) once it has three characters.
 * The typed text arrives in queryText from the search box of the parent screen.
 */
class SearchViewModel @Inject constructor(
    log: LogSink,
    private val searchRepository: SearchRepository,
    private val searchNavigator: Navigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val performanceMonitor: PerformanceTracer
) : BaseViewModel(log) {

    /**
     * The text typed in the search box; leading and trailing blanks are ignored.
     */
    val queryText = MutableLiveData<String>()

    /**
     * The query the items were loaded for, with the items. An empty query means the items are the
     * recent searches.
     */
    val suggestions = MutableLiveData<Pair<String, List<SearchItem>>>()

    /**
     * True from the moment a suggestion request starts until the list showing its answer has been
     * drawn; the overall performance trace is closed then.
     */
    val isSearching = MutableLiveData<Boolean>()

    /**
     * The tracker that the list screen reports its render step to: the same one as
     * analyticsTracker.
     */
    val tracker: AsyncAction<TrackingKeyProvider> get() = analyticsTracker

    init {
        // Only the last text of a burst of typing is looked up, and a new query drops the answer
        // of the previous one. Null texts are dropped and blanks around the query are ignored.
        Observable.create<String> { emitter ->
            val observer = ObserverFunctionAdapter { query -> query?.trim()?.let(emitter::onNext) }
            queryText.observeForever(observer)
            emitter.setCancellable { queryText.removeObserver(observer) }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMapSingle(::searchItems)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(suggestions::setValue, ::handleError)
            .let(disposables::add)
    }

    /**
     * Shows the recent searches again, whatever is typed.
     */
    fun loadDefaultSearchItems() {
        searchItems("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(suggestions::setValue, ::handleError)
            .let(disposables::add)
    }

    /**
     * Closes the overall autosuggest trace once the list has been drawn.
     */
    fun trackStopSearchProduct() {
        analyticsTracker.execute(ParentEvent("[PERF] Overall: Autosuggest search", "leave_action"), null)
    }

    /**
     * The picked item becomes the newest recent search; once saved, a product opens its details,
     * a category its listing and anything else (a word, a past query) the search results for its
     * name. Nothing opens when saving fails.
     */
    fun onItemSelected(item: SearchItem) {
        dialogVisibility.postValue(true)
        analyticsTracker.execute(SearchPerformed(item.name), null)
        searchRepository.fetchItemDetails(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openItem(item) }, ::handleError)
            .let(disposables::add)
    }

    private fun openItem(item: SearchItem) {
        when (item.type) {
            1 -> searchNavigator.openProductDetails(item.id)
            2 -> searchNavigator.openCategory(item.name, item.id)
            else -> {
                performanceMonitor.startTrace("Displaying results of plain search", mapOf("SEARCH_QUERY" to item.name))
                searchNavigator.openSearch(item.name, item.name)
            }
        }
    }

    /**
     * A failed lookup shows an empty list for that query instead of ending the query stream.
     */
    private fun searchItems(query: String): Single<Pair<String, List<SearchItem>>> {
        // Recent searches are local, so only real lookups are traced.
        if (query.isNotEmpty()) {
            isSearching.postValue(true)
            performanceMonitor.startTrace("Displaying autosuggestions during search", mapOf("SEARCH_QUERY" to query))
            LeaveSearchTrace(this).invoke()
        }
        return searchRepository.searchItems(query)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                if (query.isNotEmpty()) {
                    analyticsTracker.trackActionSimple(
                        "[PERF] HTTP: Autosuggest search",
                        "[PERF] Overall: Autosuggest search",
                        "leave_action"
                    )
                    analyticsTracker.trackActionSimple(
                        "[PERF] UI post-render: Autosuggest search",
                        "[PERF] Overall: Autosuggest search",
                        "enter_action"
                    )
                }
            }
            .map { items -> query to items }
            .doOnError { error -> log.error(error.toString()) }
            .onErrorReturnItem(query to emptyList())
    }

    /**
     * Lets a plain function receive the values of a LiveData it observes.
     */
    class ObserverFunctionAdapter(val consumer: (String?) -> Unit) : Observer<String?> {
        override fun onChanged(value: String?) {
            consumer(value)
        }
    }
}
