/*
 * Sends an add-to-list event to the analytics tracker and does nothing for null, with null as the
 * second execute argument.
 */
package app.drarivio

import app.drarivio.events.AddDrariVioProductToList

class TrackProductAction(
    private val useCase: ProductAnalyticsUseCase,
) : (AddDrariVioProductToList?) -> Unit {

    override fun invoke(event: AddDrariVioProductToList?) {
        if (event != null) {
            useCase.analyticsTracker.execute(event, null)
        }
    }

}
