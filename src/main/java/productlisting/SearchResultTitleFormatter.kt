package productlisting

import javax.inject.Inject

/**
 * The title of a search result listing: the words that were searched, without the sort and
 * facet part that follows the first colon (":relevance:brand:X").
 */
class SearchResultTitleFormatter @Inject constructor() {

    fun format(query: String): String = query.substringBefore(':').trim()
}
