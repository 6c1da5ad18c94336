/*
 * Adds Points home and titled web-page navigation to ScreenRouter.
 */
package points

import app.navigation16.ScreenRouter

interface PointsNavigation : ScreenRouter {

    fun openPointsHome()

    fun openUrl(titleRes: Int, url: String)
}
