/*
 * Screen for the lists fragment reached from the Shop tab; the fragment gets the caller's flag
 * plus the fixed tab value "Lists".
 */
package app.lists

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.feature.lists.listoflists.ListOfListsFragment

class ShopListsScreen(val isIbiza: Boolean) : FragmentScreen() {
    val tabName = "Shop"
    private val tabValue = "Lists"
    override fun createFragment(): Fragment = ListOfListsFragment.newInstance(isIbiza, tabValue)
}
