/*
 * Extends the screen router contract with a separate back action.
 */
package navigation5

import app.navigation16.ScreenRouter

interface Navigator : ScreenRouter {
    fun goBack()
}
