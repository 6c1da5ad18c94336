package membership

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import telleno.TelleNoFragmentFactory

/**
 * The first screen of the membership activity: the membership levels (advantages) screen, shown
 * on its own rather than inside the bottom navigation.
 */
class MembershipScreen : FragmentScreen() {

    override fun createFragment(): Fragment =
        TelleNoFragmentFactory(isInsideBottomNavigation = false).createFragment()
}
