/*
 * A deferred tracking callback. When invoked, it sends an AddToListEvent through listsNavigation
 * with analytics data built from the header and the currency's ISO code.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.reference.Currency
import lists.AddToListEvent

internal class TrackProductAddAction(
    private val receiver: ProductDetailsViewModel,
    private val header: ProductDetailsHeader,
    private val currency: Currency,
) : Function0<Unit> {
    override fun invoke() {
        receiver.listsNavigation.trackProduct(
            AddToListEvent(),
            receiver.buildAnalyticsData(header, currency.isoCode)
        )
    }
}
