/*
 * Decides from the latest LoadPageData whether another product page is requested for a carousel;
 * otherwise it completes at once.
 */
package home2

import home3.LoadCarouselRequest
import io.reactivex.Completable

internal class ProductsPagingFunction(
    private val param1: LoadCarouselRequest,
    private val param2: LoadProductPageUseCase
) : (LoadProductPageUseCase.LoadPageData) -> Completable {
    override fun invoke(it: LoadProductPageUseCase.LoadPageData): Completable {
        // With no carousel query, paging continues while pages remain: page 2 of 5 loads again,
        // and page 5 of 5 does not.
        return if (param1.query.isEmpty() &&
            it.productRequest.page < it.totalPages
        ) {
            param2.loadProductPage(param1, it.productRequest)
        } else if (it.productRequest.query.isNotEmpty() &&
            (it.maxItemToDisplay == null || it.maxItemToDisplay > it.products.size)
        ) {
            // With a product query, loading continues until the display cap is reached: a cap of
            // 20 with 12 products loads, 20 products stops, and a null cap loads.
            param2.loadProductPage(param1, it.productRequest)
        } else Completable.complete()
    }
}
