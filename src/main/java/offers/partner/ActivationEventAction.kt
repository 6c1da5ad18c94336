/*
 * A two-argument callback that sets isLoading23 to false and ignores both the result list and the
 * error.
 */
package offers.partner

import app.charity2.PartnerDto

class ActivationEventAction(
    private val receiver: PartnerOfferViewModel
) : Function2<List<PartnerDto?>?, Throwable?, Unit> {
    override fun invoke(list: List<PartnerDto?>?, e: Throwable?) {
        receiver.isLoading23.setValue(false)
    }
}
