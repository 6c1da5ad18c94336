package app.di4

import app.checkout2.UseCase
import app.platform.StringProvider
import io.reactivex.Single
import javax.inject.Inject
import model.sortfilter.SortAndFilterData

class SearchResultStringMapper @Inject constructor(
    internal val stringRepository: StringProvider
) : UseCase<@JvmSuppressWildcards Single<SortAndFilterData>, @JvmSuppressWildcards SortAndFilterData> {

    /**
     * The input is returned unchanged; resultsCount is passed as text with the number_of_products
     * plural.
     */
    override fun execute(params: SortAndFilterData) = Single.fromCallable {
        stringRepository.localize(params.resultsCount.toString(), R.plurals.number_of_products)
        params
    }
}
