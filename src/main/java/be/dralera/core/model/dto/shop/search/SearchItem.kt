package be.dralera.core.model.dto.shop.search

/**
 * A search suggestion or a past search. For a plain text search id and name are both the typed
 * query and type is 0.
 */
data class SearchItem(val id: String, val name: String, val type: Int)
