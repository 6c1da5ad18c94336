/*
 * Gson serializes these fields under the JSON keys searchReceiverTerm and stamps.
 */
package campaign2

import com.google.gson.annotations.SerializedName

data class CampaignShareStampsBodyRequest(
    @SerializedName("searchReceiverTerm")
    val searchReceiverTerm: String,
    @SerializedName("stamps")
    val stamps: Int
)
