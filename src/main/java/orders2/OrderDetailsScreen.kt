/*
 * A screen that builds an ErrorBindingFragment for one details id and navigation flag.
 */
package orders2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import orderdetails2.ErrorBindingFragment

class OrderDetailsScreen(val detailsId: String, val nonDirectNavigation: Boolean) : FragmentScreen() {
    /**
     * The key includes detailsId, so id 42 gives "orders2.OrderDetailsScreen_42" and screens for
     * different ids get different keys.
     */
    override val screenKey: String
        get() = "${OrderDetailsScreen::class.java.canonicalName}_$detailsId"
    override fun createFragment(): Fragment = ErrorBindingFragment.newInstance(detailsId, nonDirectNavigation)
}
