package be.dralera.core.model.dto.shop.search

/**
 * A search suggestion or a past search. For a plain text search id and name are both the typed
 * query and type is 0. Open because autosuggest rows are SuggestedSearchItem, which adds a
 * thumbnail; equality is by identity, items are matched by id where it matters.
 */
open class SearchItem(val id: String, val name: String, val type: Int)
