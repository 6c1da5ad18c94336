package charity.search

import io.reactivex.Observable

class QueryObservableFactory(private val owner: CharitySearchViewModel2) :
    (String) -> Any {
    override fun invoke(query: String): Any {
        // Builds a new flatMapCompletable per query, with a handler bound to that query.
        return Observable.just(query).flatMapCompletable(
            SearchQueryHandler(
                owner,
                query
            )
        )
    }
}
