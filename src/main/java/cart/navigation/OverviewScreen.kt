/*
 * Screen for the cart itself; it returns whatever CartFragment.getInstance provides instead of
 * constructing a fragment here.
 */
package cart.navigation

import androidx.fragment.app.Fragment
import app.cart.ui.CartFragment
import app.navigation2.FragmentScreen

class OverviewScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return CartFragment.getInstance()
    }
}
