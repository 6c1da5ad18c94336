/*
 * Picks analytics events from three captured flags and sends them with the product from the
 * incoming state. The flags form a decision tree, and each leaf sends one or two events.
 */
package app.velsario

import savingsevents.ActivateAddToBasketPointsEvent
import savingsevents.ActivateAndAddToBasketEvent
import savingsevents.ActivateOnlineStepperEvent
import savingsevents.ActivatePickupInStoreEvent
import savingsevents.ActivatePickupInStoreStepperEvent
import savingsevents.AddProductCompleteEvent
import savingsevents.AddProductEvent
import savingsevents.DeactivatePickupInStoreStepperEvent

/**
 * Sends the analytics event(s) that match the flags for the given product.
 */
class TrackProductEvent(
	val presenter: CampaignDetailsViewModel,
	val cardPresented: Boolean,
	val equalsCredit: Boolean,
	val valueRelativeToCard: Boolean,
	val programCdOrDenomCd: String,
	val valueCdOrMerchantCategoryCd: Int
) : Function1<CampaignDetailsViewModel.ProductInfoState, Unit> {

	@Suppress("CyclomaticComplexMethod")
	override fun invoke(value: CampaignDetailsViewModel.ProductInfoState) {
		val h = programCdOrDenomCd
		val a = value.product
		val r = presenter.analyticsTracker
		// When a card is presented, exactly one event is sent, chosen by equalsCredit and then by
		// valueRelativeToCard.
		if (cardPresented) {
			if (equalsCredit) {
				if (valueRelativeToCard) {
					r.execute(ActivateAddToBasketPointsEvent(h, a, true, null, null), null)
				} else {
					r.execute(ActivateOnlineStepperEvent(h, a, true, null, null), null)
				}
			} else {
				r.execute(ActivatePickupInStoreStepperEvent(h, a, true, null, null), null)
			}
		} else if (equalsCredit) {
			if (valueRelativeToCard) {
				r.execute(DeactivatePickupInStoreStepperEvent(h, a, true, null, null), null)
			} else {
				// This branch covers no card, credit and not relative. AddProductEvent goes first
				// only when valueCdOrMerchantCategoryCd is 0, so 0 sends two events and 5 sends
				// only AddProductCompleteEvent.
				if (valueCdOrMerchantCategoryCd == 0) {
					r.execute(AddProductEvent(h, a, true, null, null), null)
				}
				r.execute(AddProductCompleteEvent(h, a, true, null, null), null)
			}
		} else {
			// With neither card nor credit, two events are sent, and the first one omits
			// programCdOrDenomCd.
			r.execute(ActivateAndAddToBasketEvent(a, true, null, null), null)
			r.execute(ActivatePickupInStoreEvent(h, a, true, null, null), null)
		}
	}
}
