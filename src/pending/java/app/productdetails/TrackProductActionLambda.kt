/*
 * Sends a product tracking event for a tracked product inside the view model's tracked-category
 * callback.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.data.analytics.TrackedProduct

class TrackProductActionLambda(
    private val viewModel: ProductDetailsViewModel,
    private val addToCart: Boolean,
    private val checkout: Boolean,
    private val fromPromotion: Boolean,
    private val listName: String,
    private val event: Int,
): (TrackedProduct) -> Unit{
  override fun invoke(it: TrackedProduct) {
     // Add-to-cart events call the sender without event; every other case passes event as the last
     // argument.
     if (addToCart)
      viewModel.withTrackedCategory { trackedCategory ->
        viewModel.trackProductEventSender.sendTrackProductEvent(trackedCategory, it, checkout, fromPromotion, listName)
      }
    else
      viewModel.withTrackedCategory { trackedCategory ->
        viewModel.trackProductEventSender.sendTrackProductEvent(trackedCategory, it, checkout, fromPromotion, listName, event)
      }
  }
}
