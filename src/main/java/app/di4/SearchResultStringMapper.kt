package app.di4

import app.checkout2.UseCase
import app.platform.StringProvider
import aw0.x_2
import javax.inject.Inject
import model.sortfilter.SortAndFilterData
import pw0.p_2

class SearchResultStringMapper @Inject constructor(
    private val stringRepository: StringProvider
) : UseCase<@JvmSuppressWildcards x_2<SortAndFilterData>, @JvmSuppressWildcards SortAndFilterData> {

    /**
     * The input is returned unchanged; resultsCount is passed as text with the number_of_products
     * plural.
     */
    override fun execute(params: SortAndFilterData) = p_2 {
        stringRepository.localize(params.resultsCount.toString(), R.plurals.number_of_products)
        params
    }
}
