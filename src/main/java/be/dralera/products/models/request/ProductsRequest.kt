/*
 * Search or listing query parameters. Unset options default to 50 items per page, an empty
 * productCodes string and null optional flags.
 */
package be.dralera.products.models.request

data class ProductsRequest(
    val query: String,
    val category: String,
    val page: Int,
    val sortCode: String? = null,
    val pageSize: Int = 50,
    val productCodes: String = "",
    val promotionCode: String? = null,
    val useSpellingSuggestion: Boolean? = null
)
