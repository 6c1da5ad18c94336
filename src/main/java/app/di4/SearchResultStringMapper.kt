package app.di4

import app.callables2.DispatchCallable
import app.checkout2.UseCase
import app.facets.UpdatedSortAndFilterData
import app.platform.StringProvider
import io.reactivex.Single
import javax.inject.Inject
import model.sortfilter.SortAndFilterData

class SearchResultStringMapper @Inject constructor(
    internal val stringRepository: StringProvider
) : UseCase<@JvmSuppressWildcards Single<UpdatedSortAndFilterData>, @JvmSuppressWildcards SortAndFilterData> {

    /**
     * Builds the sort and filter list rows (headers, sort options, quick filters, filters) from
     * the loaded data, when subscribed.
     */
    override fun execute(params: SortAndFilterData): Single<UpdatedSortAndFilterData> = Single.fromCallable {
        DispatchCallable(15, params, this).call() as UpdatedSortAndFilterData
    }
}
