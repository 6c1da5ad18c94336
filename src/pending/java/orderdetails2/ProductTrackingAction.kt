/*
 * Records an add-to-basket analytics event for one cart product at a given list position, priced
 * in the currency passed to invoke. The product's fields are packed into a single
 * AnalyticsProductData, mapped through the view model's trackedProductMapper and sent with the
 * fixed label "order-details".
 */
package orderdetails2

import analytics.product.AppAddProductsToBasket
import app.cart.gift.CartProduct2
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.reference.Currency
import cart.factory.ListUtils
import app.app.StringUtils
import app.misc.MiscUtils

class ProductTrackingAction(
    private val viewModel: OrderDetailsViewModel,
    private val product: CartProduct2,
    private val position: Int
) : Function1<Currency, Unit> {

    override fun invoke(currency: Currency) {
        val tracker = viewModel.analyticsTracker

        // promotion?.type is null when the product has no promotion.
        val data = AnalyticsProductData(
            product.productInfo.code,
            product.name,
            position,
            product.productInfo.price,
            currency.isoCode,
            product.promotion?.type,
            StringUtils.normalize(product.brand),
            product.productInfo.analyticsTrackedCategory
        )

        val trackedProducts: List<TrackedProduct> = viewModel.trackedProductMapper.map(ListUtils.listOf(data))

        val quantities = viewModel.tracker.productQuantities.value
        // When productQuantities holds null, isTrueOrNull receives null rather than a Boolean.
        val isEmpty = MiscUtils.isTrueOrNull(quantities?.isEmpty())

        tracker.track(AppAddProductsToBasket("order-details", trackedProducts, isEmpty), null)
    }
}
