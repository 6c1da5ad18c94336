/*
 * Helpers that cut a search query into its parts: the suffix from the first colon, the text after
 * a searchQuery= marker, and the words before the colon, optionally capped.
 */
package app.sortfilter

import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class SearchQueryParser @Inject constructor() {

  companion object {
    /**
     * The suffix keeps the colon itself, so "milk:price" gives ":price"; with no colon the result
     * is an empty string.
     */
    fun substringFromColon(query: String): String = query.indexOf(":")
      .takeIf { index -> index != -1 }
      ?.let { startIndex -> query.substring(startIndex, query.length) } ?: ""

    @VisibleForTesting
    fun stripSearchQueryPrefix(query: String): String {
      val indexOfSearchQuery = query.indexOf("searchQuery=")
      return if (indexOfSearchQuery == -1) {
        query
      } else {
        // Remove prefix "searchQuery=" from the query
        query.substring(indexOfSearchQuery + "searchQuery=".length)
      }
    }

    @VisibleForTesting
    fun splitQueryTerms(numberOfWords: Int?, query: String): List<String> = if (query.substringBefore(":").isEmpty()) {
      emptyList()
    } else {
      val searchQueryWithoutQuestion = query.substringBefore(":").truncateToWords(numberOfWords)
      searchQueryWithoutQuestion.split(' ')
    }

    @VisibleForTesting
    fun String.truncateToWords(numberOfWords: Int?): String {
      // Cuts before the space that brings the count to the limit: "a b c" with 2 gives "a b", 0
      // gives an empty string, and null leaves the text whole.
      if (numberOfWords != null) {
        var wordsCount = 0
        this.forEachIndexed { index, char ->
          if (char == ' ') {
            wordsCount++
          }
          if (wordsCount == numberOfWords) {
            return substring(0, index)
          }
        }
      }
      return this
    }
  }
}
