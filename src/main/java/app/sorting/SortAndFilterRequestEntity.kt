/*
 * Data holder pairing an id, default 0, with a request string, default empty.
 */
package app.sorting

data class SortAndFilterRequestEntity(
    val id: Long = 0,
    val request: String = "",
)
