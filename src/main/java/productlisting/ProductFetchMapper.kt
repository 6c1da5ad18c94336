/*
 * Ignores its input list and starts a product search built from the view model's state at the
 * moment of the call: query, category, sort key, selected codes, promo code and the unavailable
 * flag.
 */
package productlisting

import kotlin.jvm.internal.Lambda

class ProductFetchMapper(private val viewModel: ProductListingViewModel) :
    Lambda<Any>(1), Function1<List<*>, Any> {

    override fun invoke(it: List<*>): Any {
        return viewModel.listingInteractor.searchProducts(
            viewModel.currentQuery,
            viewModel.categoryCode,
            viewModel.sortKey,
            viewModel.selectedProductCodes,
            viewModel.promoCode,
            viewModel.includeUnavailable
        )
    }
}
