/*
 * Turns search results into updated sort-and-filter rows plus the values of one facet, and zips
 * the two results.
 */
package app.sortfilter

import app.facets.FacetValue
import app.facets.UpdatedFacetData
import io.reactivex.Single
import model.sortfilter.SortAndFilterData

class SortAndFilterLoader(private val useCases: SortAndFilterUseCases, private val facetCode: String) :
    Function1<SortAndFilterData, Single<UpdatedFacetData>> {

    override fun invoke(data: SortAndFilterData): Single<UpdatedFacetData> {
        val updatedSortAndFilterData = useCases.setupSortAndFilterUseCase.execute(data)
        val facetValues = useCases.findFacetSpecificValuesUseCase.execute(Pair(facetCode, data))
        // The cast assumes the facet use case emits List<FacetValue>; BurnPartnersCombiner wraps
        // both results in UpdatedFacetData.
        return Single.zip(updatedSortAndFilterData, facetValues as Single<List<FacetValue>>, BurnPartnersCombiner())
    }
}
