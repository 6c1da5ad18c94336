/*
 * Function reference bound to a view model that forwards a Throwable to
 * LoyaltyLinkViewModel.handleError.
 */
package loyalty.link2

import kotlin.jvm.internal.FunctionReferenceImpl

class ErrorHandlerReference(viewModel: Any?) :
    FunctionReferenceImpl(
        1,
        viewModel,
        LoyaltyLinkViewModel::class.java,
        "handleError",
        "handleError(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?) {
        // Input that is not a Throwable fails here with ClassCastException, and a receiver that is
        // not a LoyaltyLinkViewModel fails on the next line.
        val throwable = p1 as Throwable
        (this.receiver as LoyaltyLinkViewModel).handleError(throwable)
    }
}
