/*
 * Navigation contract for the shop: going back and opening language settings.
 */
package app.navigation6

interface ShopNavigation {
    fun navigateBack()

    fun openShopLanguageSettings()
}
