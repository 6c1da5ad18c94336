/*
 * Builds a CharityDetailsFragment carrying the charity code in its arguments Bundle, which Android
 * restores when the fragment is recreated.
 */
package offers.overview.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.charity.CharityDetailsFragment
import app.navigation2.FragmentScreen

class CharityDetailsScreen(private val charityCode: String) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val bundle = bundleOf("be.dralera.feature.ibiza.offers_overview.charity.code.key" to charityCode)
        val fragment = CharityDetailsFragment()
        fragment.arguments = bundle
        return fragment
    }
}
