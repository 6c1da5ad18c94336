package search.suggest

import be.dralera.core.model.dto.shop.search.SearchItem
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Convert the list into an Observable so it can be easily transformed by RX
 */
object ListFlattener : (List<SearchItem>) -> ObservableSource<SearchItem> {
    /**
     * An empty list gives a stream that completes without emitting anything.
     */
    override fun invoke(searchItems: List<SearchItem>): ObservableSource<SearchItem> = Observable.fromIterable(searchItems)
}
