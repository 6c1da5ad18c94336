/*
 * Wraps the navigator's openShop call as a no-argument action that can be stored and passed
 * around.
 */
package home3

import app.navigation13.AppNavigator

class NavigateShopReference(val appNavigator: AppNavigator) : () -> Unit {
    override fun invoke() {
        appNavigator.openShop()
    }
}
