/*
 * Gson body whose only field, checkedOpts, is sent as newsLetterTypes and defaults empty.
 */
package be.dralera.data.loyalty.entity.retrofit.request

import com.google.gson.annotations.SerializedName

data class PriroTroCardRequest(
    @SerializedName("newsLetterTypes")
    val checkedOpts: List<String> = emptyList()
)
