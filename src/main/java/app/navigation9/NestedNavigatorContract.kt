/*
 * Adds to ScreenRouter the two calls a sort-and-filter flow needs: opening a facet group and
 * returning the chosen result.
 */
package app.navigation9

import app.facets.FacetGroup
import app.navigation16.ScreenRouter
import model.sortfilter.SortAndFilterResult

interface NestedNavigatorContract : ScreenRouter {
    fun openFacet(category: String?, currentQuery: String?, facet: FacetGroup)
    fun returnResult(sortAndFilterResult: SortAndFilterResult?)
}
