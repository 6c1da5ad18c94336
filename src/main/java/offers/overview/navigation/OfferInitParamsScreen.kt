/*
 * Builds an OffersOverviewFragment with the InitParams in its arguments; bundleOf throws
 * IllegalArgumentException at runtime if the value's type is unsupported.
 */
package offers.overview.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import freedelivery.InitParams
import freedelivery.OffersOverviewFragment

class OfferInitParamsScreen(private val initParams: InitParams) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val bundle = bundleOf("be.dralera.feature.ibiza.offers_overview.init.params.key" to initParams)
        val fragment = OffersOverviewFragment()
        fragment.arguments = bundle
        return fragment
    }
}
