/*
 * Gson model grouping Opt entries under a code and a title, with an optional error message.
 */
package be.dralera.data.comm.pref.data.model.response

import com.google.gson.annotations.SerializedName

data class OptGroup(
    @SerializedName("code") val code: String,
    @SerializedName("opts") val opts: List<Opt>?,
    @SerializedName("title") val title: String,
    @SerializedName("error") val error: String?
)
