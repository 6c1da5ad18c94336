/*
 * Records the loaded page's current index and total page count on the view model, then appends its
 * products.
 */
package productlisting

import products.search.data.PaginatedProductsData

class PageLoadSuccessHandler(
    val viewModel: ProductListingViewModel,
) : (PaginatedProductsData) -> Unit {
    override fun invoke(response: PaginatedProductsData) {
        val pagination = response.pagination
        viewModel.pageIndex = pagination.currentPage
        viewModel.pageCount = pagination.totalPages
        viewModel.appendProducts(response.products)
        // Ends the same trace that ListingErrorLogger ends on error, here with the success marker.
        viewModel.performanceMonitor.stopTrace("view_product_listing_other", "success_type")
    }
}
