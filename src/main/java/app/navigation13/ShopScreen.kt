package app.navigation13

import app.navigation2.FragmentScreen
import app.shop.ShopFragment

/**
 * Defines the shop destination, building a ShopFragment without arguments.
 */
class ShopScreen : FragmentScreen() {
    override fun screenKey() = "Shop"

    override fun createFragment() = ShopFragment()
}
