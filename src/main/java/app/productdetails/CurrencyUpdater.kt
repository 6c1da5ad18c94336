/*
 * Takes a currency, builds analytics data for the captured product header with its ISO code, and
 * records a list impression, passing true.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.reference.Currency

class CurrencyUpdater(
    val viewModel: ProductDetailsViewModel,
    val productHeader: ProductDetailsHeader
) : (Currency) -> Unit {

    override fun invoke(currency: Currency) {
        val analyticsProductData = viewModel.buildAnalyticsData(productHeader, currency.isoCode)
        viewModel.listsNavigation.trackImpression(analyticsProductData, true)
    }
}
