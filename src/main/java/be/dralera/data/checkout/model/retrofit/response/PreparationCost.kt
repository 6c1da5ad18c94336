/*
 * Gson maps a coded, named cost option whose price is nested as a DeliveryCost; any field may be
 * null.
 */
package be.dralera.data.checkout.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class PreparationCost(
    @SerializedName("code")
    val code: String?,
    @SerializedName("deliveryCost")
    val deliveryCost: DeliveryCost?,
    @SerializedName("name")
    val name: String?
)
