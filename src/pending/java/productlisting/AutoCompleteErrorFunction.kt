package productlisting

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to pagingLoad on the given view model; the name and signature strings must match
 * that method.
 */
class AutoCompleteErrorFunction(productListingViewModel: ProductListingViewModel) :
    FunctionReferenceImpl(1, productListingViewModel, ProductListingViewModel::class.java, "pagingLoad", "pagingLoad(I)V", 0),
    Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        (receiver as ProductListingViewModel).pagingLoad(p1)
    }
}
