/*
 * Sorts product facets so both category facets come before the manufacturer facet.
 */
package app.sortfilter

import be.dralera.products.models.response.products.ProductFacet
import javax.inject.Inject

class FacetOrderComparator @Inject constructor() : Comparator<ProductFacet> {

    private val facetOrder: Map<String, Int> =
        mapOf(
            Pair("facetCategories", 1),
            Pair("rootCategoryNameFacet", 1),
            Pair("manufacturerNameFacet", 2)
        )

    override fun compare(facet1: ProductFacet, facet2: ProductFacet): Int {
        // getValue throws for any code outside the map; a null code becomes "" and throws too.
        val order1: Int = facetOrder.getValue(facet1.code.orEmpty())
        val order2: Int = facetOrder.getValue(facet2.code.orEmpty())

        return order1.compareTo(order2)
    }
}
