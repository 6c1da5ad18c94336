/*
 * Defines the "Lists" destination. Each call builds a new ListOfListsFragment whose arguments hold
 * a false debug container flag and a null tab value.
 */
package app.navigation13

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.feature.lists.listoflists.ListOfListsFragment

class ListsScreen : FragmentScreen() {
    override fun screenKey(): String {
        return "Lists"
    }

    public override fun createFragment(): Fragment {
        val fragment = ListOfListsFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("be.dralera.debug.lists.container.is.ibiza.key", false)
            putString("tab_value", null)
        }
        return fragment
    }
}
