/*
 * Navigation screen that creates a new CategoriesFragment on each call. All instances share one
 * key, the class's canonical name.
 */
package app.home.navigation2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.shop.home.CategoriesFragment

class HomeFallbackScreen : FragmentScreen() {

    override fun screenKey(): String = HomeFallbackScreen::class.java.canonicalName

    override fun createFragment(): Fragment = CategoriesFragment()
}
