/*
 * Gson body for requesting a loyalty card: a nested address object plus newsletter choices, sent
 * as newsLetterTypes and empty by default.
 */
package be.dralera.data.loyalty.entity.retrofit.request

import be.dralera.feature.user.model.request.ManageAddressRequest
import com.google.gson.annotations.SerializedName

data class RequestLoyaltyCardRequest(
    @SerializedName("address")
    val address: ManageAddressRequest,
    @SerializedName("newsLetterTypes")
    val checkedOpts: List<String> = emptyList()
)
