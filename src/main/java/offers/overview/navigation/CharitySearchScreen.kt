/*
 * Fragment counterpart of CharitySearchActivityScreen: it builds a CharitySearchFragment with the
 * query stored under the same key, passed through as given.
 */
package offers.overview.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import charity.search.CharitySearchFragment

class CharitySearchScreen(private val query: String) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = CharitySearchFragment()
        fragment.arguments = bundleOf("be.dralera.feature.ibiza.offers_overview.charity.search.query.key" to query)
        return fragment
    }
}
