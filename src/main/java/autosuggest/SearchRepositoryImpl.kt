/*
 * Backs the autosuggest repository. Suggestions come straight from the search API with a fixed
 * client tag, while saving and reading recent searches are wrapped as Rx tasks that run only on
 * subscription.
 */
package autosuggest

import app.data2.JsonReader2
import app.dropin.logging.DropinUiTask
import app.synomex.SerialTaskCallable
import app.storage.KeyValueStorage
import be.dralera.core.data.network.retrofit.SearchApi
import be.dralera.core.model.dto.shop.search.SearchItem
import be.dralera.core.model.retrofit.response.AutoSuggestResponse
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class SearchRepositoryImpl @Inject constructor(
    val searchApi: SearchApi,
    val storage: KeyValueStorage,
    val jsonReader: JsonReader2
) : AutoSuggestRepository {

    override fun searchAutoSuggest(query: String): Single<AutoSuggestResponse> {
        return searchApi.getSearchSuggestion(
            query,
            "webmobile"
        )
    }

    override fun saveRecentSearches(items: List<SearchItem>): Completable {
        // fromAction runs the task only when subscribed, and any exception the task throws is
        // delivered as the Completable's error.
        return Completable.fromAction(DropinUiTask(4, this, items))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeRecentSearches(): Single<List<SearchItem>> {
        // If the callable returns null, Single.fromCallable signals an error instead of emitting a
        // value.
        return Single.fromCallable(SerialTaskCallable(this, 2)) as Single<List<SearchItem>>
    }
}
