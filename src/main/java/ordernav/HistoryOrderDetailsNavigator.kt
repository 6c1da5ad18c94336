package ordernav

import app.relatedproducts2.RelatedProductsNavigator
import orders2.OrdersNavigator
import javax.inject.Inject

/**
 * The order details screen's way out, inside the Orders tab: a promotion's products open in the
 * tab as the related products screen, a page opens as the orders list opens its pages.
 */
class HistoryOrderDetailsNavigator @Inject constructor(
    private val ordersNavigator: OrdersNavigator,
    private val relatedProductsNavigator: RelatedProductsNavigator
) : HistoryOrderDetailsNavigation {

    override fun showRecommendations(productCode: String) =
        relatedProductsNavigator.openPromoCode(productCode, true)

    override fun navigate(url: String) = ordersNavigator.navigateToPage(url)
}
