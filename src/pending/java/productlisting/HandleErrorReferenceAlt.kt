package productlisting

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Behaves exactly like HandleErrorReference: each Throwable goes to handleError on the view model.
 */
class HandleErrorReferenceAlt(productListingViewModel: ProductListingViewModel) :
    FunctionReferenceImpl(1, productListingViewModel, ProductListingViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        (receiver as ProductListingViewModel).handleError(p1)
    }
}
