/*
 * For each loaded page, refreshes the view model's timeSlotDeliveryTypeStateHandler and returns
 * what p gives for the response.
 */
package productlisting

import products.search.data.PaginatedProductsData

class ProductPageMapper(
    val viewModel: ProductListingViewModel,
) : (PaginatedProductsData) -> Any {
    override fun invoke(response: PaginatedProductsData): Any {
        return viewModel.timeSlotDeliveryTypeStateHandler.refresh().p(response)
    }
}
