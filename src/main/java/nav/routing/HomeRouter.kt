/*
 * Home navigation: Home tab, product type by period, or a titled link.
 */
package nav.routing

import app.navigation16.ScreenRouter

interface HomeRouter: ScreenRouter {

    fun openHome()

    fun openProductType(productType: String, period: String)

    fun openLink(textId: Int, url: String)
}
