/*
 * Screen for the missing-products list; each createFragment call returns a new
 * MissingProductsFragment with no arguments.
 */
package cart.navigation

import androidx.fragment.app.Fragment
import app.cart.ui.MissingProductsFragment
import app.navigation2.FragmentScreen

class ListScreen : FragmentScreen() {

    override fun createFragment(): Fragment {
        return MissingProductsFragment()
    }
}
