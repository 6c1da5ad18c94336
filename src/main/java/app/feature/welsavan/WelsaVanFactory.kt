/*
 * Screen definition that creates a WelsaVanMemberFragment and passes it the navigation link and
 * the optional analytics data as fragment arguments.
 */
package app.feature.welsavan

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import welsavan.WelsaVanMemberFragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData

class WelsaVanFactory(
    private val linkNavigation: LinkNavigation,
    private val addToListData: ObneTiaData?,
) : FragmentScreen() {

    override fun createFragment(): Fragment = WelsaVanMemberFragment()
        .apply {
            // These key strings decide where each value sits in the bundle, so any reader of these
            // arguments must use the same strings. A null addToListData is stored as a null entry.
            arguments = bundleOf(
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.invite.family.fragment.linkNavigation" to linkNavigation,
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.invite.family.fragment.addToListData" to addToListData
            )
        }
}
