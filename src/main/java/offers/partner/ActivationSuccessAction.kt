/*
 * Applies an activation result: it marks the offer activated and shows the content, then publishes
 * the first list element as the current details.
 */
package offers.partner

import app.charity2.PartnerDto

class ActivationSuccessAction(
    private val receiver: PartnerOfferViewModel
) : Function1<List<PartnerDto?>?, Unit> {
    override fun invoke(list: List<PartnerDto?>?) {
        receiver.isOfferActivated = true
        receiver.isContentVisible.setValue(true)
        // A null list throws here, after both flags above are already set.
        val partnerDetails = list!!.firstOrNull()
        if (partnerDetails != null) {
            receiver.currentPartnerDetails.setValue(partnerDetails)
        }
    }
}
