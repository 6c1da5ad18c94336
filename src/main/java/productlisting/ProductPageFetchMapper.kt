/*
 * Maps the incoming page number to a paginated product search built from the view model's current
 * query, category, sort key, selected codes and unavailable flag, without the promo code.
 */
package productlisting

import kotlin.jvm.internal.Lambda

class ProductPageFetchMapper(private val viewModel: ProductListingViewModel) :
    Lambda<Any>(1), Function1<Int, Any> {

    override fun invoke(integer: Int): Any {
        return viewModel.listingInteractor.paginatedSearchProducts(
            viewModel.currentQuery,
            viewModel.categoryCode,
            integer,
            viewModel.sortKey,
            viewModel.selectedProductCodes,
            viewModel.includeUnavailable
        )
    }
}
