/*
 * Contract for autosuggest lookup by query and for saving and reading back the recent search list,
 * all as Rx types.
 */
package autosuggest

import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.retrofit.response.AutoSuggestResponse
import io.reactivex.Completable
import io.reactivex.Single

interface AutoSuggestRepository {

    fun searchAutoSuggest(query: String): Single<AutoSuggestResponse>

    fun saveRecentSearches(recentSearches: List<SearchItem>): Completable

    fun observeRecentSearches(): Single<List<SearchItem>>
}
