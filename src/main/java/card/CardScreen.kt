package card

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import choosecard.ChooseCardFragment

/**
 * The card step of the personal info flow. The link to open afterwards and the add-to-list
 * analytics travel as fragment arguments, under the keys ChooseCardFragment reads; either may be
 * null.
 */
class CardScreen(
    private val linkNavigation: LinkNavigation?,
    private val addToListData: ObneTiaData?,
) : FragmentScreen() {

    override fun createFragment(): Fragment = ChooseCardFragment().apply {
        arguments = Bundle().apply {
            putParcelable(
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.choose.card.fragment.linkNavigation",
                linkNavigation
            )
            putParcelable(
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.choose.card.fragment.addToListData",
                addToListData
            )
        }
    }
}
