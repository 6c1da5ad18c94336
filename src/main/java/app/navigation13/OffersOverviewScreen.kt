/*
 * Defines the offers overview destination. The chosen initial state number and the burn partners
 * toggle go into the arguments of a new OffersOverviewFragment. AppNavigatorImpl passes initial
 * states 0, 1 and 2.
 */
package app.navigation13

import androidx.core.os.bundleOf
import app.navigation2.FragmentScreen
import drarivio.ui.OffersOverviewFragment

class OffersOverviewScreen(
    private val initialStateRes: Int,
    private val burnPartnersToggle: Boolean,
) : FragmentScreen() {
    override fun screenKey() = "OffersOverview"

    override fun createFragment() = OffersOverviewFragment().apply {
        arguments = bundleOf(
            "be.dralera.core.module.offers.overview.initial.state.res.key" to initialStateRes,
            "be.dralera.core.module.offers.overview.burn.partners.toggle.key" to burnPartnersToggle
        )
    }
}
