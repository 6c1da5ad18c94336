/*
 * Gson request body whose checkedOpts map is serialized under newsLetterTypes, empty by default.
 */
package be.dralera.data.comm.pref.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateSelroRelRequest(
    @SerializedName("newsLetterTypes") val checkedOpts: Map<String, Boolean> = mapOf()
)
