/*
 * Builds a SortAndFilterFragment whose arguments hold the category, the sort and the facet group;
 * a null category or sort is stored as a null string, and the facet group is stored as a
 * Parcelable.
 */
package app.home.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.facets.FacetGroup
import app.navigation2.FragmentScreen
import app.sortfilter.SortAndFilterFragment

class FilterScreen(
    val category: String?,
    val sort: String?,
    val facet: FacetGroup
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = SortAndFilterFragment()
        val bundle = Bundle()
        bundle.putString("filter.category.key", category)
        bundle.putString("filter.sort.key", sort)
        bundle.putParcelable("filter.facet.key", facet)
        fragment.arguments = bundle
        return fragment
    }
}
