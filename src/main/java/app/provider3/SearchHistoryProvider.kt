package app.provider3

import io.reactivex.Completable

interface SearchHistoryProvider {

    /**
     * Implementations supply the search history as a Completable.
     */
    fun getSearchHistory(): Completable
}
