/*
 * Screen factory that creates a TransferOldCardFragment and hands it both nullable constructor
 * values as fragment arguments under two fixed string keys.
 */
package obnetia

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import app.transfer.oldcard.TransferOldCardFragment
import be.dralera.core.data.analytics.ObneTiaData

class ListTransferFragmentFactory(
    val linkNavigation: LinkNavigation?,
    val obneTiaData: ObneTiaData?,
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return TransferOldCardFragment().apply {
            // The fragment must read these exact keys; a null value is still stored under its key.
            this.arguments = bundleOf(
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.transfer.oldCard.fragment.linkNavigation" to linkNavigation,
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.transfer.oldCard.fragment.addToListData" to obneTiaData,
            )
        }
    }
}
