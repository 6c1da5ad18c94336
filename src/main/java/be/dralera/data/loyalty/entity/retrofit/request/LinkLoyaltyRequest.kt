/*
 * Gson body for the link call; checkedOpts is sent as newsLetterTypes (empty by default) and
 * isNewUser defaults to false.
 */
package be.dralera.data.loyalty.entity.retrofit.request

import com.google.gson.annotations.SerializedName

data class LinkLoyaltyRequest(
    @SerializedName("loyaltyCardNumber")
    val loyaltyCardNumber: String,
    @SerializedName("newsLetterTypes")
    val checkedOpts: List<String> = emptyList(),
    @SerializedName("isNewUser")
    val isNewUser: Boolean = false
)
