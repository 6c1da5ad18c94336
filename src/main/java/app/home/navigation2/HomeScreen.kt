/*
 * Describes the home destination, a CategoryListFragment created with no arguments.
 */
package app.home.navigation2

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import shop.category.CategoryListFragment

class HomeScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return CategoryListFragment()
    }
}
