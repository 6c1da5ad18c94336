/*
 * Carries a customer, a cart and a list of promo codes, and only promoCodes has a JSON name set by
 * @SerializedName.
 */
package be.dralera.core.model.retrofit.request

import app.data2.GsonExclude

import com.google.gson.annotations.SerializedName

data class ManagePromoListRequest(
    @GsonExclude val customerId: String,
    @GsonExclude val cartId: String,
    @SerializedName("promoCodes") val promoCodes: List<String>
)
