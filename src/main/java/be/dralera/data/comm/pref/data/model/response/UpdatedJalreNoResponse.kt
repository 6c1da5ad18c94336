/*
 * Gson response wrapping one string read from the JSON key result.
 */
package be.dralera.data.comm.pref.data.model.response

import com.google.gson.annotations.SerializedName

data class UpdatedJalreNoResponse(
    @SerializedName("result") val result: String
)
