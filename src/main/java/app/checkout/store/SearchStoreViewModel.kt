/*
 * Holds the state of a store search screen. Typed text becomes a debounced query that rebuilds a
 * paged store list, while the cart's default store and the visibility of the store panel are kept
 * in LiveData. Each query invalidates the previous data source and posts a new PagedList from the
 * shared factory, which is given the query, the selected store's id and a loading callback. All
 * subscriptions go into disposables. Errors go to errorSubject while it has an observer, and to
 * the base handler otherwise.
 */
package app.checkout.store

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.module.LogSink
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.data2.SingleLiveEvent
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class SearchStoreViewModel @Inject constructor(
    @JvmField internal val interactor: StoreServicePanelDependencies,
    private val searchStoreDataSourceFactory: StorePagingDataSourceFactory,
    @Named("notify") private val notifyExecutor: Executor,
    @Named("fetch") private val fetchExecutor: Executor,
    log: LogSink
) : BaseViewModel(log) {

    val searchText = MutableLiveData<String?>()
    val pagedStores = MutableLiveData<PagedList<DisplayItem?>?>()
    override val isLoading = MutableLiveData<Boolean>()
    val hasNoResults = MutableLiveData<Boolean>()
    val selectedStore = MutableLiveData<StoreShortInfo?>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isStoreListVisible = MutableLiveData<Boolean>()
    val errorSubject = SingleLiveEvent<Throwable>()

    override fun handleError(throwable: Throwable) {
        // Without an active observer, the error falls back to the base handler instead of being
        // posted to nobody.
        if (errorSubject.hasActiveObservers()) {
            errorSubject.postValue(throwable)
        } else {
            super.handleError(throwable)
        }
    }

    /**
     * Pages hold 20 items, and the next page is fetched when the list is within 10 items of the
     * end. Placeholders are off, so the list holds only loaded items.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPrefetchDistance(10)
        .setPageSize(20)
        .setInitialLoadSizeHint(20)
        .build()

    var isSearching = false

    init {
        // The store list starts visible until the panel use case reports a value.
        isStoreListVisible.value = true
        disposeOnDestroy(
            Observable.create<String> { emitter ->
                searchText.observeForever { text -> text?.let { emitter.onNext(it) } }
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged { old, new -> old == new }
                .map {
                    // Queries of two characters or fewer become an empty query. For example, "ab"
                    // loads with "" while "abc" loads with "abc".
                    if (it.length > 2) {
                        it
                    } else {
                        ""
                    }
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnNext { hasNoResults.postValue(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::runPagingLoad, ::handleError)
        )

        // Each cart emission looks up the default store, and an empty result leaves selectedStore
        // as it was.
        disposeOnDestroy(
            interactor.userCartHelper.observeCart()
                .flatMapMaybe(interactor.getDefaultStoreUseCase::execute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { selectedStore.value = it },
                    ::handleError
                )
        )

        disposeOnDestroy(
            interactor.isShowStoreServicePanelUseCase.execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ isStoreListVisible.value = it }, ::handleError)
        )
    }

    // Subscriptions end when the view model is cleared.
    private fun disposeOnDestroy(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun runPagingLoad(query: String) {
        val currentDataSource = pagedStores.value?.dataSource
        // The old source is invalidated so it stops feeding the list being replaced. A source that
        // is already invalid is left alone.
        if (currentDataSource != null && !currentDataSource.isInvalid) {
            currentDataSource.invalidate()
        }
        pagedStores.postValue(
            PagedList.Builder(
                searchStoreDataSourceFactory.also {
                    it.query = query
                    // With no selected store, the id is an empty string.
                    it.selectedStoreId = selectedStore.value?.id.orEmpty()
                    // postValue lets this callback update isLoading from any thread.
                    it.onLoadCallback = { loading -> this.isLoading.postValue(loading) }
                }.create(),
                pagingConfig
            ).setNotifyExecutor(notifyExecutor)
                .setFetchExecutor(fetchExecutor)
                .build()
        )
    }
}
