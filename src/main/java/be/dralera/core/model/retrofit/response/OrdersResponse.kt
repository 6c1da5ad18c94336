/*
 * One page of order history: the order entries plus the counters that describe that page.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("orders")
    val orders: List<HistoryOrder>,
    @SerializedName("pagination")
    val pagination: OrdersPagination
)
