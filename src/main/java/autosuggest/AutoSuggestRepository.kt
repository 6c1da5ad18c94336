package autosuggest

import be.dralera.core.model.retrofit.response.AutoSuggestResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Autosuggest lookup and recent-search storage kept behind one interface.
 */
interface AutoSuggestRepository {

    fun searchAutoSuggest(query: String): Single<AutoSuggestResponse>

    fun saveRecentSearches(recentSearches: List<String>): Completable

    fun observeRecentSearches(): Single<List<String>>
}
