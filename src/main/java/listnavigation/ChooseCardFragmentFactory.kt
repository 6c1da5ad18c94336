/*
 * Builds the choose-card screen for the navigator. createFragment makes a ChooseCardFragment and
 * stores both constructor values, either of which may be null, in its arguments bundle under fixed
 * string keys.
 */
package listnavigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import choosecard.ChooseCardFragment

class ChooseCardFragmentFactory(
    private val chooseCardData: LinkNavigation?,
    private val addToListData: ObneTiaData?
) : FragmentScreen() {

    /**
     * Each call makes a new fragment with a new bundle.
     */
    override fun createFragment(): Fragment =
        ChooseCardFragment().apply {
            arguments = bundleOf(
                Pair("be.dralera.feature.ibiza.personal.info.feature.ibiza.choose.card.fragment.linkNavigation", chooseCardData),
                Pair("be.dralera.feature.ibiza.personal.info.feature.ibiza.choose.card.fragment.addToListData", addToListData),
            )
        }
}
