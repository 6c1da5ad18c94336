/*
 * Recipes-area navigation: health root, modal clearing, product, default screen and web pages.
 */
package nav.routing

import app.navigation16.ScreenRouter

interface RecipesRouter : ScreenRouter {

    fun openHealthRoot()

    fun clearModal()

    fun openProduct(code: String)

    fun openDefaultScreen()

    fun openWebPage(url: String, title: String)
}
