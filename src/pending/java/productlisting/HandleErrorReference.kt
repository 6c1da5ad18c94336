package productlisting

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that forwards each error to handleError on the captured view model.
 */
class HandleErrorReference(productListingViewModel: ProductListingViewModel) :
    FunctionReferenceImpl(1, productListingViewModel, ProductListingViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        (receiver as ProductListingViewModel).handleError(p1)
    }
}
