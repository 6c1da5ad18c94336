/*
 * Screen for one list's details: createFragment passes its five constructor values straight to
 * ListDetailsFragment.newInstance, and tabValue is the only one readable from outside.
 */
package app.lists

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import listdetails.ListDetailsFragment

class ListDetailsScreen(
    private val listId: String,
    private val listName: String,
    private val readOnly: Boolean,
    val tabValue: String?,
    private val isMealShoppingListShown: Boolean,
) : FragmentScreen() {
    override fun createFragment(): Fragment =
        ListDetailsFragment.newInstance(listId, listName, readOnly, tabValue, isMealShoppingListShown)
}
