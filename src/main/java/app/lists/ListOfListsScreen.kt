/*
 * Screen that creates the lists-of-lists fragment with its flag fixed to true.
 */
package app.lists

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.feature.lists.listoflists.ListOfListsFragment

class ListOfListsScreen : FragmentScreen() {
    val isIbiza = true
    override fun createFragment(): Fragment = ListOfListsFragment.newInstance(isIbiza)
}
