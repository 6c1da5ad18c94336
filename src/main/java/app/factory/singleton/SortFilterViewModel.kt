/*
 * Loads sort and filter data for a screen whose queries and category are fixed by initialize,
 * reading filter, sort and category values from a holder shared with the hosting state. The first
 * load, a chosen sort and a chosen facet value each build a Single from the interactor and pass it
 * to loadProducts, which schedules it, toggles isLoading and binds the result through
 * SortAndFilterDataBinder. A changed facet group navigates instead of loading. initialize must run
 * before any callback, since the lateinit fields throw when read unset.
 */
package app.factory.singleton

import app.callbacks2.ResultCallback
import app.facets.FacetGroup
import app.facets.FacetValue
import app.facets.UpdatedSortAndFilterData
import app.listener3.PaymentListener
import app.listener3.SubscriptionListener
import app.misc.MiscUtils
import app.module.LogSink
import app.navigation9.NestedNavigatorContract
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import model.sortfilter.ProductSortOption
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SortFilterViewModel @Inject constructor(
    internal val interactor: SortAndFilterInteractor,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val sortNavigation: NestedNavigatorContract,
    log: LogSink
) : BaseViewModel(log), ResultCallback, SubscriptionListener, PaymentListener {

    /**
     * Shared holder from initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentHolder: SortFilterUiState

    lateinit var initialQuery: String

    lateinit var currentQuery: String

    lateinit var initialCategory: String


    /**
     * Prefers the holder's query text and falls back to currentQuery, and passes the chosen code
     * both to the fetch and as the second argument of loadProducts.
     */
    override fun onResult(sort: ProductSortOption) {
        loadProducts(
            interactor.fetchSortAndFilterData(
                parentHolder.queryText.value ?: currentQuery, parentHolder.filterEnabled.value
                    ?: "", initialCategory, sort.code,
                MiscUtils.isTrue(parentHolder.sortEnabled.value),
            ), sort.code
        )
    }

    /**
     * Takes the screen's queries and the state shared with the hosting activity, then loads the
     * sort and filter options for the current query with the shared filter and sort values.
     */
    fun initialize(initialQuery: String, currentQuery: String, category: String, uiState: SortFilterUiState) {
        // The fields are set before the load because the fetch reads parentHolder and
        // initialCategory.
        this.initialQuery = initialQuery
        this.currentQuery = currentQuery
        initialCategory = category
        parentHolder = uiState
        // The first load sends no sort code.
        loadProducts(
            interactor.fetchSortAndFilterData(
                currentQuery, parentHolder.filterEnabled.value ?: "", initialCategory, null,
                MiscUtils.isTrue(parentHolder.sortEnabled.value),
            ), null
        )
    }

    internal fun loadProducts(onCompleted: Single<UpdatedSortAndFilterData>, query: String?) {
        // subscribe on the io scheduler, observe on the main thread
        val scheduled = onCompleted.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The loading flag is raised when the subscription starts.
        val withLoading = scheduled.doOnSubscribe { isLoading.setValue(true) }
        // doOnEvent fires on success and on error, so the flag is cleared either way.
        val single: Single<UpdatedSortAndFilterData> = withLoading.doOnEvent { _, _ -> isLoading.setValue(false) }
        val observer = single.subscribe(
            SortAndFilterDataBinder(
                this,
                query
            )
        ) { unifiedErrorHandler.onHandle(it) }
        // Kept with the view model's other subscriptions.
        disposables.add(observer)
    }

    /**
     * Uses the value's own query rather than the holder's, and passes the holder's categoryName as
     * the sort code and as the second argument of loadProducts.
     */
    override fun onPaymentResult(value: FacetValue) {
        loadProducts(
            interactor.fetchSortAndFilterData(
                value.query,
                parentHolder.filterEnabled.value ?: "",
                initialCategory, parentHolder.categoryName.value, MiscUtils.isTrue(
                    parentHolder.sortEnabled.value
                )
            ), parentHolder.categoryName.value
        )
    }

    /**
     * Opens the facet screen with an empty string when categoryName is unset.
     */
    override fun onSubscriptionChanged(facet: FacetGroup) {
        sortNavigation.openFacet(initialCategory, parentHolder.categoryName.value ?: "", facet)
    }
}
