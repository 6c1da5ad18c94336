/*
 * Gson model of paging data sent with a list: current page, page size, sort string, and total page
 * and result counts.
 */
package be.dralera.feature.synomex.synomex_data.model.ingredients

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("sort") val sort: String,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("totalResults") val totalResults: Int
)
