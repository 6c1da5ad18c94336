package autosuggest

import app.data2.JsonReader2
import app.dropin.logging.DropinUiTask
import app.synomex.SerialTaskCallable
import app.storage.KeyValueStorage
import aw0.x_2
import be.dralera.core.data.network.retrofit.SearchApi
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.retrofit.response.AutoSuggestResponse
import javax.inject.Inject
import kw0.d_2
import pw0.p_2

class SearchRepositoryImpl @Inject constructor(
    val searchApi: SearchApi,
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : AutoSuggestRepository {

    override fun searchAutoSuggest(query: String): x_2<AutoSuggestResponse> {
        // Every query is sent with the same fixed "webmobile" value.
        return searchApi.getSearchSuggestion(
            query,
            "webmobile"
        )
    }

    override fun saveRecentSearches(items: List<SearchItem>): d_2 {
        // The save work goes to DropinUiTask with selector 4 and this repository.
        return d_2(DropinUiTask(4, this, items), 1)
    }

    override fun observeRecentSearches(): p_2<Result<List<SearchItem>>> {
        // Reading goes through SerialTaskCallable with selector 2 and this repository.
        return p_2(SerialTaskCallable(this, 2))
    }
}
