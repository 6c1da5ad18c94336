package autosuggest

import be.dralera.core.model.dto.shop.search.SearchItem
import search.events.SearchEvent2

internal class StartPlainSearchReference(
    private val receiver: AutosuggestViewModel
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        // Trimming makes whitespace-only input count as empty.
        val query = selectedValue.trim()
        val queryParams = mapOf("SEARCH_QUERY" to query)
        // The trace and dialog start even when the query is empty.
        receiver.performanceMonitor.startTrace("Displaying results of plain search", queryParams)
        receiver.dialogVisibility.postValue(true)
        // An empty query means no tracking, no save and no navigation.
        if (query.isNotEmpty()) {
            receiver.analyticsTracker.execute(SearchEvent2(query), null)

            val completable = receiver.saveRecentSearchItemUseCase
                .execute(SearchItem(query, query, 0))
                .n(yw0.a_2.c)
                .k(bw0.a_2.a())
            // Results open only after the save completes; on error, nothing navigates.
            val observer = jw0.f_2(
                {
                    receiver.searchNavigator.navigate(
                        SearchDirections.showSearchResults(
                            query = query
                        )
                    )
                },
                SearchErrorHandler(receiver)
            )
            completable.a(observer)
            // Kept with the other disposables so the subscription can be disposed.
            receiver.disposables.b(observer)
        }
    }
}
