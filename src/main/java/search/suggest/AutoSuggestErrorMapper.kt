/*
 * Resumes a failed suggestion request with the same error, so subscribers see the original
 * failure.
 */
package search.suggest

import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Single

object AutoSuggestErrorMapper : (Throwable) -> Single<List<SearchItem>> {
    override fun invoke(error: Throwable): Single<List<SearchItem>> {
        return Single.error(error)
    }
}
