/*
 * Records a card requested analytics event whenever a loyalty result arrives, without reading the
 * loyalty itself.
 */
package prirotro

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import tracking3.CardRequestedEvent

class LoyaltyCardAnalyticsAction(private val viewModel: LoyaltyCardRequestViewModel) : (Loyalty) -> Unit {
  override fun invoke(loyalty: Loyalty) {
    viewModel.analyticsTracker.track(CardRequestedEvent(), null)
  }
}
