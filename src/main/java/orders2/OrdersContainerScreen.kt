/*
 * A screen for app.orders.OrdersFragment that takes no arguments and fixes both back navigation
 * and the from-profile flag to true.
 */
package orders2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.orders.OrdersFragment

class OrdersContainerScreen : FragmentScreen() {

    val backNavigationEnabled = true
    val fromProfile = true

    override fun createFragment(): Fragment = OrdersFragment.newInstance(backNavigationEnabled, fromProfile)
}
