package app.sortfilter

import app.cart4.CartSource
import app.di4.ProductSearchUseCase
import app.di4.SearchResultStringMapper
import app.facets.UpdatedFacetData
import be.dralera.core.model.retrofit.request.SortAndFilterRequest
import io.reactivex.Single
import javax.inject.Inject

/**
 * Groups the sort-and-filter dependencies so they can be injected as one object.
 */
class SortAndFilterUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val loadSortAndFilterDataUseCase: ProductSearchUseCase,
    val setupSortAndFilterUseCase: SearchResultStringMapper,
    val findFacetSpecificValuesUseCase: FacetUseCaseFactory
) {

    /**
     * Loads the search again with the facet value's query applied, for the current cart, and
     * returns the rebuilt rows together with the values of the facet on screen. The sort is sent
     * only when the user added one.
     */
    fun loadSortAndFilter(
        searchText: String,
        category: String,
        sortValue: String,
        isSortAdded: Boolean,
        searchQuery: String,
        facetId: String
    ): Single<UpdatedFacetData> =
        userCartHelper.observeCartState()
            .flatMap { userCart ->
                loadSortAndFilterDataUseCase.execute(
                    SortAndFilterRequest(
                        searchQuery = searchQuery.ifEmpty { searchText },
                        category = category,
                        sortCode = sortValue.takeIf { isSortAdded },
                        userCart = userCart
                    )
                )
            }
            .flatMap(SortAndFilterLoader(this, facetId))
}
