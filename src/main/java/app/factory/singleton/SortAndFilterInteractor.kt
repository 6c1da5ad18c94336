package app.factory.singleton

import app.cart4.CartSource
import app.sortfilter.CategoryLoader
import app.facets.UpdatedSortAndFilterData
import app.di4.ProductSearchUseCase
import app.di4.SearchResultStringMapper
import app.di4.SortAndFilterClearer
import app.di4.SortAndFilterRequestLoader
import app.di4.SortAndFilterRequestStream
import io.reactivex.Single
import javax.inject.Inject

/**
 * setupSortAndFilterUseCase is public because SetupSortAndFilterMapper reaches it through this
 * interactor.
 */
class SortAndFilterInteractor @Inject constructor(
    private val loadSortAndFilterDataUseCase: ProductSearchUseCase,
    val setupSortAndFilterUseCase: SearchResultStringMapper,
    private val userCartHelper: CartSource,
    @JvmField val createUseFilterEventUseCase: CategoryLoader,
    private val saveSortAndFilterRequestUseCase: SortAndFilterRequestStream,
    private val loadSortAndFilterRequestUseCase: SortAndFilterRequestLoader,
    private val clearSortAndFilterRequestsCacheUseCase: SortAndFilterClearer
) {

    /**
     * Builds a sort and filter request from the user's cart, loads the matching data and sets it up.
     * @param searchQuery - Search query term.
     * @param categoryId - Optional category id.
     * @param category - Category name.
     * @param categoryValues - Optional facet values.
     * @param shouldRefreshCart - Flag passed on with the request.
     *
     * @return A single with the set up sort and filter data.
     */
    fun fetchSortAndFilterData(
        searchQuery: String,
        categoryId: String?,
        category: String,
        categoryValues: String?,
        shouldRefreshCart: Boolean
    ): Single<UpdatedSortAndFilterData> {
        // The order is fixed: the cart state builds the request, the request loads the data, and
        // the loaded data is set up. Each step needs the previous result, and an error at any step
        // fails the whole Single.
        return userCartHelper.observeCartState()
            .map(SortAndFilterRequestBuilder(searchQuery, categoryId, category, categoryValues, shouldRefreshCart))
            .flatMap(SortAndFilterExecutor(loadSortAndFilterDataUseCase))
            .flatMap(SetupSortAndFilterMapper(this))
    }

    /**
     * The stored sort and filter request with the given id; empty when none is stored.
     */
    fun loadSortAndFilterRequest(requestId: Long) = loadSortAndFilterRequestUseCase.execute(requestId)
}
