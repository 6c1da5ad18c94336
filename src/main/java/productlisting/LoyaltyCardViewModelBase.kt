package productlisting

import io.reactivex.functions.Function
import products.search.data.PaginatedProductsData

/**
 * Finishes a loaded search page: when the server echoes no search query, the page keeps the query
 * that was searched, so the title and the next page use it. promoCode is the promotion the
 * listing was opened for; a promotion listing has no free-text query of its own.
 */
class LoyaltyCardViewModelBase(
    private val query: String?,
    private val promoCode: String?
) : Function<PaginatedProductsData, PaginatedProductsData> {

    override fun apply(data: PaginatedProductsData): PaginatedProductsData {
        if (data.searchQuery.isNotEmpty() || promoCode != null || query.isNullOrEmpty()) return data
        // copy keeps only constructor fields, so the page's flags and banners are carried over.
        return data.copy(searchQuery = query).also {
            it.hasMassCyteRaTimerEnabled = data.hasMassCyteRaTimerEnabled
            it.error = data.error
            it.criteoBannerUrl = data.criteoBannerUrl
            it.categoryBannerUrl = data.categoryBannerUrl
        }
    }
}
