/*
 * Navigation target that opens SortAndFilterFragment, passing the listing's queries, category and
 * boost flag as fragment arguments.
 */
package app.navigation9

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.factory.singleton.SortAndFilterFragment
import app.navigation2.FragmentScreen

class ProductListingRoute(
    val initialQuery: String?,
    val currentQuery: String?,
    val category: String?,
    val boost: Boolean
) : FragmentScreen() {

    /**
     * A new fragment and Bundle are made on each call. Null queries or a null category are stored
     * as null under their keys, and the fragment must read the same key strings.
     */
    override fun createFragment(): Fragment {
        val fragment = SortAndFilterFragment()
        val bundle = Bundle()
        bundle.putString("be.dralera.my.product.listing.initial.query.key", initialQuery)
        bundle.putString("be.dralera.my.product.listing.current.query.key", currentQuery)
        bundle.putString("be.dralera.my.product.listing.category.key", category)
        bundle.putBoolean("be.dralera.my.product.listing.boost.key", boost)
        fragment.arguments = bundle
        return fragment
    }
}
