/*
 * Decodes a points-transfer reply with a success flag and the transferred amount as an Int.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import com.google.gson.annotations.SerializedName

data class ValidateLoyaltyResponseV2(
        @SerializedName("pointsTransferred")
        val pointsTransferred: Boolean?,
        @SerializedName("pointsTransferredAmount")
        val pointsTransferredValue: Int?
)
