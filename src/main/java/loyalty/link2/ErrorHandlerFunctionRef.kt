/*
 * Function object passing a Throwable on to viewModel.handleError.
 */
package loyalty.link2

class ErrorHandlerFunctionRef(val viewModel: LoyaltyLinkViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
