/*
 * Last flatMap step of the interactor's fetch: hands loaded sort and filter data to the
 * interactor's setup use case and returns that use case's Single as is.
 */
package app.factory.singleton

import model.sortfilter.SortAndFilterData
import app.facets.UpdatedSortAndFilterData
import io.reactivex.Single

internal class SetupSortAndFilterMapper(private val sortAndFilter: SortAndFilterInteractor) : (SortAndFilterData) -> Single<UpdatedSortAndFilterData> {
    override operator fun invoke(sortAndFilterData: SortAndFilterData): Single<UpdatedSortAndFilterData> {
        return sortAndFilter.setupSortAndFilterUseCase.execute(sortAndFilterData)
    }
}
