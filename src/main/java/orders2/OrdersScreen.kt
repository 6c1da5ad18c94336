/*
 * Passes both flags through to orders.OrdersFragment, whereas OrdersContainerScreen fixes them to
 * true and uses app.orders.OrdersFragment.
 */
package orders2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import orders.OrdersFragment

class OrdersScreen(val backNavigationEnabled: Boolean, val navigatedFromProfile: Boolean) : FragmentScreen() {
    override fun createFragment(): Fragment = OrdersFragment.newInstance(backNavigationEnabled, navigatedFromProfile)
}
