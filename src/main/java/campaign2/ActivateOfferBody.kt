/*
 * Gson serializes this single flag under the JSON key onlineOffer.
 */
package campaign2

import com.google.gson.annotations.SerializedName

data class ActivateOfferBody(
    @SerializedName("onlineOffer")
    val onlineOffer: Boolean
)
