/*
 * A screen router that can also be asked to navigate back.
 */
package app.navigation8

import app.navigation16.ScreenRouter

interface BackNavigator : ScreenRouter {
    fun navigateBack()
}
