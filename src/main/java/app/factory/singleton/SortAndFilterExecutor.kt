/*
 * First flatMap step of the interactor's fetch: runs the product search use case on a built
 * request and returns its Single of sort and filter data.
 */
package app.factory.singleton

import model.sortfilter.SortAndFilterData
import app.di4.ProductSearchUseCase
import be.dralera.core.model.retrofit.request.SortAndFilterRequest
import io.reactivex.Single

internal class SortAndFilterExecutor(private val useCase: ProductSearchUseCase) : (SortAndFilterRequest) -> Single<SortAndFilterData> {
    override operator fun invoke(sortAndFilterRequest: SortAndFilterRequest): Single<SortAndFilterData> {
        return useCase.execute(sortAndFilterRequest)
    }
}
