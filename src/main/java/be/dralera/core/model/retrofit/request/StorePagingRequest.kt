/*
 * Holds paging inputs for a store query; with no arguments it asks for page 0 with 20 items and
 * fields "MOBILE".
 */
package be.dralera.core.model.retrofit.request

data class StorePagingRequest(
    val query: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val currentPage: Int = 0,
    val pageSize: Int = 20,
    val sort: String? = null,
    val fields: String = "MOBILE"
)
