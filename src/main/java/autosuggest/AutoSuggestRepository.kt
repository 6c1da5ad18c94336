package autosuggest

import aw0.x_2
import be.dralera.core.model.retrofit.response.AutoSuggestResponse
import kw0.d_2
import pw0.p_2

/**
 * Autosuggest lookup and recent-search storage kept behind one interface.
 */
internal interface AutoSuggestRepository {

    fun searchAutoSuggest(query: String): x_2<AutoSuggestResponse>

    fun saveRecentSearches(recentSearches: List<String>): d_2

    fun observeRecentSearches(): p_2<List<String>>
}
