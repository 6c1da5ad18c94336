/*
 * Carries one promotion code for a customer's cart, with the code named promotionCode in JSON and
 * isGuest false by default.
 */
package be.dralera.core.model.retrofit.request

import app.data2.GsonExclude

import com.google.gson.annotations.SerializedName

data class ManagePromoRequest(
    @GsonExclude val customerId: String,
    @GsonExclude val cartId: String,
    @SerializedName("promotionCode") val promoCode: String,
    @GsonExclude val isGuest: Boolean = false
)
