/*
 * Adapts PartnerOfferViewModel.handleError to a one-argument function type taking a Throwable.
 */
package offers.partner

class ErrorHandler(
    private val receiver: PartnerOfferViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
