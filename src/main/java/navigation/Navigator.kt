/*
 * Adds search, product detail and category entry points to ScreenRouter.
 */
package navigation

import app.navigation16.ScreenRouter

interface Navigator : ScreenRouter {
    fun openSearch(title: String, query: String)
    fun openProductDetails(currentProductId: String)
    fun openCategory(title: String, id: String)
}
