package ibiza.analytics.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import personalinfo2.AccountFragment

/**
 * The account step of the personal info flow. The link to open afterwards and the add-to-list
 * analytics travel as fragment arguments, under the keys AccountFragment reads; either may be
 * null.
 */
class AccountFragmentFactory(
    private val linkNavigation: LinkNavigation?,
    private val addToListData: ObneTiaData?,
) : FragmentScreen() {

    override fun createFragment(): Fragment = AccountFragment().apply {
        arguments = Bundle().apply {
            putParcelable("be.dralera.feature.ibiza.personal.info.account.fragment.nextLinkNavigation", linkNavigation)
            putParcelable("be.dralera.feature.ibiza.personal.info.account.fragment.addToListData", addToListData)
        }
    }
}
