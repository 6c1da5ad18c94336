/*
 * Sends LoyaltyTrackedEvent(2, 0) to the tracker when the flag is true. False does nothing, and
 * null throws at b!!.
 */
package address4

import analytics.events2.LoyaltyTrackedEvent

class SaveTrackingHandler(private val presenter: AddressViewModel) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b!!) {
            presenter.analyticsTracker.execute(LoyaltyTrackedEvent(2, 0), null)
        }
    }
}
