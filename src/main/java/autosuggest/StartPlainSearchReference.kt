/*
 * Runs a plain search from a chosen string: starts a performance trace, shows the dialog, then
 * saves the query as a recent search and opens results once saving completes.
 */
package autosuggest

import be.dralera.core.model.dto.shop.search.SearchItem
import search.events.SearchPerformed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class StartPlainSearchReference(
    private val receiver: AutosuggestViewModel
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        // Trimming turns "  shoes " into "shoes"; the trace, tracking, saving and navigation all
        // use the trimmed text.
        val query = selectedValue.trim()
        val queryParams = mapOf("SEARCH_QUERY" to query)
        receiver.performanceMonitor.startTrace("Displaying results of plain search", queryParams)
        receiver.dialogVisibility.postValue(true)
        // A blank query still starts the trace and shows the dialog, but skips tracking, saving
        // and navigation.
        if (query.isNotEmpty()) {
            receiver.analyticsTracker.execute(SearchPerformed(query), null)

            val completable = receiver.saveRecentSearchItemUseCase
                .execute(SearchItem(query, query, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = completable.subscribe(
                {
                    receiver.searchNavigator.openSearch(query, query)
                },
                SearchErrorHandler(receiver)
            )
            receiver.disposables.add(observer)
        }
    }
}
