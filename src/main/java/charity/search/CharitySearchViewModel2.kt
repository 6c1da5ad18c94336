/*
 * Drives the charity search: each change of searchQuery is debounced, deduplicated and handed to
 * SearchQueryHandler, which writes results, loading and error state back into the LiveData fields
 * here. Selecting an item either records it and navigates onward or returns its search result, and
 * both paths log an analytics event. In init, the retry handler is wired to re-run the current
 * query and to post its error and loading state.
 */
package charity.search

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.charity2.CharitySearchItemDto
import be.dralera.feature.ibiza.offers_overview.R
import app.listeners2.OrderItemListener
import a9.LoyaltyErrorHandler
import analytics.charity.TrooperOrganizationClickEvent
import analytics.charity.TrooperSuggestedTermClickEvent
import app.charity4.CharitySearchDependencies
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import listitem.ListItem2
import app.data2.SingleLiveEvent
import app.module.LogSink
import offers.overview.navigation.CharitySearchNavigator
import app.platform.StringProvider
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CharitySearchViewModel2 @Inject constructor(
    logger: LogSink,
    val charitySearchInteractor: CharitySearchDependencies,
    val retryErrorHandler: LoyaltyErrorHandler,
    val charitySearchNavigation: CharitySearchNavigator,
    val stringRepository: StringProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>) : BaseViewModel(logger), OrderItemListener {

    val searchQuery = MutableLiveData<String>()
    val snackbarMessage = SingleLiveEvent<String>()

    val items = MutableLiveData<List<ListItem2>>()
    val itemsLiveData = items

    val selectedItem = MutableLiveData<CharitySearchItemDto>()
    val selectedItemLiveData = selectedItem

    override fun onOrderItemChanged(item: CharitySearchItemDto) {
        val currentItems = itemsLiveData.value.orEmpty()
        // The position sent to analytics is the count of rowType 1000 rows in the whole list, as a
        // string: with three such rows among five items it is "3", whichever item was tapped.
        val position = currentItems
                .filter { it.rowType == 1000 }
                .count {
                    true
                }.toString()
        val hasAssociations = item.associations.isNotEmpty()
        // Items with associations go a level deeper, and the fragment forwards selectedItem to the
        // activity view model; any other item ends the search by returning its result.
        if (hasAssociations) {
            selectedItem.value = item
            charitySearchNavigation.openSearchResults()
            analyticsTracker.execute(TrooperSuggestedTermClickEvent(position, item.query), null)
        } else {
            val searchResult = item.searchResult
            charitySearchNavigation.returnSearchResult(searchResult)
            analyticsTracker.execute(TrooperOrganizationClickEvent(searchResult.name, position, item.query), null)
        }

    }

    override val isLoading = MutableLiveData<Boolean>(false)
    val isLoadingLiveData = isLoading

    val errorItem = MutableLiveData<ErrorItem>()
    val errorItemLiveData = errorItem

    init {
        // Writes to searchQuery are relayed into this stream. Typing "c", "ch" and "cha" within
        // 500 ms yields one emission, "cha". distinctUntilChanged drops a query equal to the last
        // one, and switchMapCompletable cancels the running search when a newer query arrives.
        val disposable = Observable.create<String> { emitter ->
            searchQuery.observeForever { emitter.onNext(it) }
        }
                .debounce(500L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMapCompletable { query -> SearchQueryHandler(this, query).invoke(query) }
                .subscribe()
        disposables.add(disposable)

        // postValue lets these callbacks be called from any thread, and the values are delivered
        // on the main thread.
        retryErrorHandler.onRetry = {
            isLoading.postValue(false)
            retryLastAction()
        }
        retryErrorHandler.onErrorItem = errorItemLiveData::postValue
        retryErrorHandler.onLoadingChanged = isLoadingLiveData::postValue
    }

    fun retryLastAction() {
        val query = searchQuery.value ?: ""
        // Below three characters a retry shows a snackbar, whereas the main pipeline clears the
        // list for such queries.
        if (query.length >= 3) {
            val disposable = Observable.just(query)
                    .flatMapCompletable(SearchQueryHandler(this, query))
                    .subscribe()
            disposables.add(disposable)
        } else {
            snackbarMessage.value = stringRepository.getString(R.string.charity_trooper_search_insufficient_symbols_count_error)
        }
    }

}
