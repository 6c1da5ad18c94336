/*
 * Turns the points history toggle into a destination: true yields BurnPointsHistory, false falls
 * back to Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.BurnPointsHistory
import app.navigation16.Home2

class PointsHistoryToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isPointsHistoryToggleEnabled: Boolean): Any? {
        return if (isPointsHistoryToggleEnabled) BurnPointsHistory() else Home2()
    }

    companion object {
        val INSTANCE = PointsHistoryToggleMapper()
    }
}
