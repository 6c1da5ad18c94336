/*
 * Extends ScreenRouter with navigation to a page by URL and to order details;
 * NestedOrdersNavigator implements it.
 */
package orders2

import app.navigation16.ScreenRouter

interface OrdersNavigator : ScreenRouter {
    fun navigateToPage(url: String)
    fun navigateToOrderDetails(id: String, nonDirectNavigation: Boolean)
}
