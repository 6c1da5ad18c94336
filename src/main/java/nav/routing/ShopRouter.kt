/*
 * Shop navigation: Shop tab, back step, promos, product details with optional banner.
 */
package nav.routing

import app.navigation16.ScreenRouter

interface ShopRouter: ScreenRouter {

    fun openShop()

    fun popToRoot()

    fun openPromo(promoCode: String)

    fun openProductDetails(productCode: String, bannerImage: String?)
}
