/*
 * Paging metadata read from the keys currentPage, pageSize, sort, totalPages and totalResults.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and any key missing
 * from the JSON keeps its default value.
 */
data class Pagination(
    @SerializedName("currentPage") val currentPage: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("sort") val sort: String = "",
    @SerializedName("totalPages") val totalPages: Int = 0,
    @SerializedName("totalResults") val totalResults: Int = 0
)
