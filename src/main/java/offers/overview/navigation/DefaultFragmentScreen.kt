/*
 * Screen with no input that always creates a new CharitySearchAssociationsFragment;
 * CharitySearchNavigatorImpl opens it to show search results.
 */
package offers.overview.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import charity.search.CharitySearchAssociationsFragment

class DefaultFragmentScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return CharitySearchAssociationsFragment()
    }
}
