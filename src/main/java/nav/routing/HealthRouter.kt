/*
 * Health-area navigation: go back to root, or open a product by code.
 */
package nav.routing

import app.navigation16.ScreenRouter

interface HealthRouter: ScreenRouter {

    fun popToRoot()

    fun openProduct(code: String)
}
