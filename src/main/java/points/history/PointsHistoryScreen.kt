/*
 * Screen that builds a PointsHistoryFragment from the initial tab switcher state and points
 * balance it carries.
 */
package points.history

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import points.history2.PointsHistoryFragment

class PointsHistoryScreen(val initialPointsHistoryTabSwitcherState: String, val balanceOfPoints: String) :
    FragmentScreen() {

    override fun createFragment(): Fragment =
        PointsHistoryFragment.newInstance(initialPointsHistoryTabSwitcherState, balanceOfPoints)
}
