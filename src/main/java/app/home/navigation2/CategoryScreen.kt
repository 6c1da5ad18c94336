/*
 * Describes a category browsing destination: it builds a BrowseCategoriesFragment whose arguments
 * carry the title, the category code, an empty query and the non-direct-navigation flag.
 */
package app.home.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import browse.categories.BrowseCategoriesFragment

class CategoryScreen(
    val title: String,
    val categoryCode: String,
    val nonDirectNavigation: Boolean
) : FragmentScreen() {
    override fun screenKey(): String {
        // Example: categoryCode "42" gives "app.home.navigation2.CategoryScreen_42", so two
        // screens for one code share a key.
        return CategoryScreen::class.java.canonicalName + "_" + categoryCode
    }

    override fun createFragment(): Fragment {
        val fragment = BrowseCategoriesFragment()
        val bundle = Bundle()
        bundle.putString("be.dralera.my.browse.categories.category_title", title)
        bundle.putString("be.dralera.my.browse.categories.category_code", categoryCode)
        bundle.putString("be.dralera.my.browse.categories.query", "")
        bundle.putBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation", nonDirectNavigation)
        fragment.arguments = bundle
        return fragment
    }
}
