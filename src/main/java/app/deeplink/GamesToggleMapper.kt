/*
 * Turns the games toggle into a destination: true yields EarnGames, false falls back to Home2,
 * with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.EarnGames
import app.navigation16.Home2

class GamesToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isGamesToggleEnabled: Boolean): Any? {
        return if (isGamesToggleEnabled) EarnGames() else Home2()
    }

    companion object {
        val INSTANCE = GamesToggleMapper()
    }
}
