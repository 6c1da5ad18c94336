package app.provider3

import io.reactivex.Completable


interface SearchHistoryProvider {

    /**
     * Implementations supply the search history as an a_2 value.
     */
    fun getSearchHistory(): Completable
}
