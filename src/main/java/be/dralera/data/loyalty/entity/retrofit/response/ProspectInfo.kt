/*
 * Holds the bonus card string that Gson reads from a JSON "bonusCard" key.
 */
package be.dralera.data.loyalty.entity.retrofit.response

import com.google.gson.annotations.SerializedName

data class ProspectInfo(
        @SerializedName("bonusCard")
        val bonusCard: String
)
