/*
 * Screen with no input that always creates a new OffersOverviewFragment2.
 */
package offers.overview.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import drarivio.ui.OffersOverviewFragment2

class PointsScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return OffersOverviewFragment2()
    }
}
