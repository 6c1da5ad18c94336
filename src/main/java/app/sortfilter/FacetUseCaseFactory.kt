package app.sortfilter

import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Single
import model.sortfilter.SortAndFilterData

class FacetUseCaseFactory @Inject constructor() : UseCase<Single<*>, Pair<*, *>> {
    override fun execute(params: Pair<*, *>): Single<*> {
        // params hold the facet code and the loaded data; the result is that facet's values, or
        // none when the data no longer lists the facet.
        return Single.fromCallable {
            (params.second as SortAndFilterData).filters.firstOrNull { it.facetId == params.first }?.values.orEmpty()
        }
    }
}
