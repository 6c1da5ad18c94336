/*
 * Navigation screen that opens an AddressInfoFragment. It passes the next link navigation and the
 * add-to-list analytics data as arguments under fixed keys.
 */
package app.list

import app.navigation2.FragmentScreen
import app.navigation16.LinkNavigation
import address2.AddressInfoFragment
import be.dralera.core.data.analytics.ObneTiaData
import app.bundle.BundleBuilder

internal class ListLinkScreen(
        private val nextLinkNavigation: LinkNavigation,
        private val addToListData: ObneTiaData
) : FragmentScreen() {
    override fun createFragment() = AddressInfoFragment().apply {
        // The arguments are set inside apply, so the fragment already has them when createFragment
        // returns it.
        arguments = BundleBuilder.bundleOf(
                "be.dralera.feature.ibiza.personal.info.address.fragment.nextLinkNavigation" to nextLinkNavigation,
                "be.dralera.feature.ibiza.personal.info.address.fragment.addToListData" to addToListData
        )
    }
}
