/*
 * Adapts PartnerOfferViewModel.handleErrorActivation to a one-argument function type taking a
 * Throwable.
 */
package offers.partner

class ActivationErrorHandler(
    private val receiver: PartnerOfferViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        receiver.handleErrorActivation(e)
    }
}
