/*
 * Loads stores forward only, page by page, with zero-based page numbers as keys. Each load builds
 * a request from the query-derived search key and requested size, fetches on the IO scheduler and
 * delivers on the main thread. Stores whose id equals selectedStoreId are flagged checked before
 * delivery. All subscriptions share one container, which invalidate disposes.
 */
package app.checkout.store

import androidx.paging.PageKeyedDataSource
import app.module.LogSink
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.retrofit.request.StorePagingRequest
import cart.factory.ListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/*
 * Paging DataSource
 * */

class StorePagingDataSource(
    private val searchStoreResultsUseCase: SearchStoreResultsUseCase,
    query: String,
    private val selectedStoreId: String,
    private val onLoadCallback: (isLoading: Boolean) -> Unit,
    private val log: LogSink,
    private val errorHandler: UnifiedErrorHandler
) : PageKeyedDataSource<Int, DisplayItem>() {

    /**
     * For example, query "abc" gives "abc:alphabetical:allowCollection:true", and an empty query
     * gives a key starting with a colon.
     */
    private val searchKey: String =
        "%s:alphabetical:allowCollection:true".format(query)

    private val disposables = CompositeDisposable()
    /**
     * Disposing stops in-flight fetches, so an invalidated source no longer calls its callbacks.
     */
    override fun invalidate() {
        super.invalidate()
        disposables.dispose()
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DisplayItem>
    ) {
        val page = params.key
        val pageSize = params.requestedLoadSize
        val request = StorePagingRequest(
            query = searchKey,
            currentPage = page,
            pageSize = pageSize,
            fields = "MOBILE",
        )

        searchStoreResultsUseCase.fetchStores(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposables.add(it)
            }
            .doOnSubscribe {
                // Only later pages raise the loading flag; loadInitial never calls onLoadCallback.
                onLoadCallback(true)
            }
            .subscribe({ response ->
                val nextPageKey: Int? =
                    if (response.currentPage + 1 < response.totalPageCount)
                        // A next key exists only while a page remains: currentPage 1 of
                        // totalPageCount 3 gives 2, while currentPage 2 gives 3 < 3 false, so null
                        // ends paging.
                        response.currentPage + 1 else null

                // The lambda returns the same store objects, so wasChecked is set on them in place
                // and is never reset to false here.
                response.stores.map {
                    if (it.id == selectedStoreId) {
                        it.wasChecked = true
                    }
                    it
                }.let {
                    callback.onResult(it, nextPageKey)
                    onLoadCallback(false)
                }
            }, { t ->
                StorePagingDataSource::class.java.toString().let { log.e(it) }
                // On failure an empty page with a null next key ends paging, and the loading flag
                // is still lowered.
                errorHandler.onHandle(t)
                callback.onResult(emptyList(), null)
                onLoadCallback(false)
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DisplayItem>
    ) {
//        Prev page key is not supported
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DisplayItem>
    ) {
        // The first request always asks for page 0; the server's currentPage becomes the position
        // and total the count.
        val page = 0
        val pageSize = params.requestedLoadSize
        val request = StorePagingRequest(
            query = searchKey,
            currentPage = page,
            pageSize = pageSize,
            fields = "MOBILE",
        )

        searchStoreResultsUseCase.fetchStores(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposables.add(it)
            }
            .subscribe({ t ->
                if (t.total == 0) {
                    // Zero results deliver one SearchStoreEmptyState row with count 1 and no keys,
                    // so the empty state shows and paging stops.
                    callback.onResult(
                        ListUtils.listOf(SearchStoreEmptyState()),
                        t.currentPage,
                        1,
                        null,
                        null
                    )
                } else {

                    // Same rule as in loadAfter: a single page gives 0 + 1 < 1 false, so there is
                    // no next key.
                    val nextPageKey: Int? =
                        if (t.currentPage + 1 < t.totalPageCount)
                            t.currentPage + 1 else null


                    t.stores.map {
                        if (it.id == selectedStoreId) {
                            it.wasChecked = true
                        }
                        it
                    }.let {
                        callback.onResult(
                            it,
                            t.currentPage,
                            t.total,
                            null,
                            nextPageKey
                        )
                    }
                }
            }, { t ->
                StorePagingDataSource::class.java.toString().let { log.e(it) }
                errorHandler.onHandle(t)
                // Failure delivers an empty list with position and count 0 and no keys.
                callback.onResult(emptyList(), 0, 0, null, null)
            })
    }
}
