/*
 * Passes any Throwable it is invoked with to viewModel.handleError.
 */
package loyalty.link2

class ErrorHandlerReference2(private val viewModel: LoyaltyLinkViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
