package app.sortfilter

import app.cart4.CartSource
import app.di4.ProductSearchUseCase
import app.di4.SearchResultStringMapper
import javax.inject.Inject

/**
 * Groups the sort-and-filter dependencies so they can be injected as one object.
 */
class SortAndFilterUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val loadSortAndFilterDataUseCase: ProductSearchUseCase,
    val setupSortAndFilterUseCase: SearchResultStringMapper,
    val findFacetSpecificValuesUseCase: FacetUseCaseFactory
)
