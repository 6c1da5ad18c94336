/*
 * Serves as two RxJava combiner functions. One wraps sort-and-filter data with a list of facet
 * values into UpdatedFacetData. The other builds BurnPartnersConfigs from three flags and a
 * triple.
 */
package app.sortfilter

import app.facets.FacetValue
import app.facets.UpdatedFacetData
import app.facets.UpdatedSortAndFilterData
import be.dralera.core.model.dto.home.BurnPartnersConfigs
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

class BurnPartnersCombiner : BiFunction<UpdatedSortAndFilterData, List<FacetValue>, UpdatedFacetData>,
    Function4<Boolean, Boolean, Boolean, Triple<Int, *, *>, BurnPartnersConfigs> {
    override fun apply(first: UpdatedSortAndFilterData, second: List<FacetValue>) = UpdatedFacetData(first, second)

    override fun apply(
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Triple<Int, *, *>
    ): BurnPartnersConfigs {
        // Only the triple's first element, an Int, is used; its other two elements are dropped.
        return BurnPartnersConfigs(
            first,
            second,
            third,
            fourth.first,
        )
    }
}
