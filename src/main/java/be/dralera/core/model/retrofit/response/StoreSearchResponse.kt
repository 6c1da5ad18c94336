/*
 * One page of store search results, with the stores list and its Pagination data.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class StoreSearchResponse(
    @SerializedName(value = "stores")
    val stores: List<Store>,
    @SerializedName(value = "pagination")
    val pagination: Pagination
)
