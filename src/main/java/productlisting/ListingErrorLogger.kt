/*
 * On any load error, stops the view_product_listing_other trace marked error_type.
 */
package productlisting

class ListingErrorLogger(
    val viewModel: ProductListingViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.performanceMonitor.stopTrace("view_product_listing_other", "error_type")
    }
}
