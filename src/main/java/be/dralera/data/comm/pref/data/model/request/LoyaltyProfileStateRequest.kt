/*
 * Gson request body sending a string-to-boolean map as newsLetterTypes, empty by default.
 */
package be.dralera.data.comm.pref.data.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProfileStateRequest(
    @SerializedName("newsLetterTypes") val checkedOpts: Map<String, Boolean> = mapOf()
)
