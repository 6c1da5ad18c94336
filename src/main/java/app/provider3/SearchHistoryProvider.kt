package app.provider3

import kw0.a_2

interface SearchHistoryProvider {

    /**
     * Implementations supply the search history as an a_2 value.
     */
    fun getSearchHistory(): a_2
}
