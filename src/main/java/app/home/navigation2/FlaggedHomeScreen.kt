/*
 * Navigation screen that builds a SearchFragment with nonDirectNavigation always false. Every
 * instance reports the same key, the class's canonical name.
 */
package app.home.navigation2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import autosuggest.SearchFragment

class FlaggedHomeScreen : FragmentScreen() {

    val nonDirectNavigation: Boolean = false

    override fun screenKey(): String = FlaggedHomeScreen::class.java.canonicalName

    override fun createFragment(): Fragment = SearchFragment.newInstance(nonDirectNavigation)
}
