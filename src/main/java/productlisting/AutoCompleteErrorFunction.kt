package productlisting

/**
 * Bound reference to pagingLoad on the given view model; the name and signature strings must match
 * that method.
 */
// Loads the given page on the listing view model.
class AutoCompleteErrorFunction(private val productListingViewModel: ProductListingViewModel) :
    Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        productListingViewModel.pagingLoad(p1)
    }
}
