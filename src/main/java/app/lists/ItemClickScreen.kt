/*
 * Hands its four arguments unchanged to ListOfListsFragment.newInstance, so their order must match
 * that factory's parameters.
 */
package app.lists

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.lists2.ListOfListsFragment
import be.dralera.core.data.analytics.ObneTiaData

class ItemClickScreen(val itemClickType: Int, val addData: ObneTiaData? = null, val isIbiza: Boolean = false, val tabValue: String? = null) : FragmentScreen() {
    override fun createFragment(): Fragment = ListOfListsFragment.newInstance(itemClickType, addData, isIbiza, tabValue)
}
