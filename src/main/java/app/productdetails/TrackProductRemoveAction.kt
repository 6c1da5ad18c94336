/*
 * A deferred tracking callback. It reports an item selection with a fixed code and analytics data
 * built from the header and the currency's ISO code.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.reference.Currency

internal class TrackProductRemoveAction(
    private val receiver: ProductDetailsViewModel,
    private val header: ProductDetailsHeader,
    private val currency: Currency,
) : Function0<Unit> {
    override fun invoke() {
        receiver.itemSelectionTracker.trackItemSelected(
            895,
            receiver.buildAnalyticsData(header, currency.isoCode)
        )
    }
}
