/*
 * Paging state of a result list, defaulting to zero and empty.
 */
package be.dralera.core.model.dto

data class Pagination(
    val currentPage: Int = 0,
    val pageSize: Int = 0,
    val sort: String = "",
    val totalPages: Int = 0,
    val totalResults: Int = 0
)
