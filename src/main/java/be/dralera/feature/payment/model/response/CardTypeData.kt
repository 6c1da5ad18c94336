/*
 * Holds an optional card type code that Gson reads from the JSON "code" key.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

data class CardTypeData(
    @SerializedName("code")
    val code: String? = null
)
