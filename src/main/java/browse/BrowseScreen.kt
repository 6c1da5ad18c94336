package browse

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import browse.categories.BrowseCategoriesFragment

/**
 * The category browser at its top level: no category code, title or query is passed, so the
 * fragment loads the root categories and treats the visit as direct navigation.
 */
class BrowseScreen : FragmentScreen() {
    override fun createFragment(): Fragment = BrowseCategoriesFragment()
}
