/*
 * Sends an add-to-cart event to the analytics tracker and does nothing for null, with null as the
 * second execute argument.
 */
package app.drarivio

import app.drarivio.events.AddDrariVioProductToCart

class TrackEventAction(
    private val useCase: ProductAnalyticsUseCase,
) : (AddDrariVioProductToCart?) -> Unit {

    override fun invoke(event: AddDrariVioProductToCart?) {
        if (event != null) {
            useCase.analyticsTracker.execute(event, null)
        }
    }

}
