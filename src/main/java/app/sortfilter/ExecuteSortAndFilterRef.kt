/*
 * Adapts the product search use case to a plain Kotlin function, so a sort-and-filter request can
 * be passed where a function is expected.
 */
package app.sortfilter

import app.di4.ProductSearchUseCase
import be.dralera.core.model.retrofit.request.SortAndFilterRequest
import io.reactivex.Single
import model.sortfilter.SortAndFilterData

class ExecuteSortAndFilterRef(private val receiver: ProductSearchUseCase): Function1<SortAndFilterRequest, Single<SortAndFilterData>> {
    override fun invoke(p0: SortAndFilterRequest): Single<SortAndFilterData> = receiver.execute(p0)
}
