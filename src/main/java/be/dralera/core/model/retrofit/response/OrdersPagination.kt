/*
 * Paging counters that come with a list of orders.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to zero, so Kotlin generates a no-argument constructor and any counter
 * missing from the JSON stays zero.
 */
data class OrdersPagination(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("totalCount") val totalCount: Int = 0,
    @SerializedName("totalPages") val totalPages: Int = 0
)
