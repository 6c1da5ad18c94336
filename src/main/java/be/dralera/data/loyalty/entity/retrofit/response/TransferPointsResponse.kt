/*
 * Gson decodes a points-transfer reply into these two nullable fields, so any key absent from the
 * JSON leaves its field null.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import com.google.gson.annotations.SerializedName

data class TransferPointsResponse(
    @SerializedName("pointsTransferred")
    val pointsTransferred: Boolean?,
    @SerializedName("pointsTransferredAmount")
    val pointsTransferredAmount: String?
)
