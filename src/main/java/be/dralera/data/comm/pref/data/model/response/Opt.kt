/*
 * Gson model of one option with its code, checked state, short and long descriptions and tooltip;
 * each field is null when its key is missing.
 */
package be.dralera.data.comm.pref.data.model.response

import com.google.gson.annotations.SerializedName

data class Opt(
    @SerializedName("checked") val checked: Boolean?,
    @SerializedName("code") val code: String?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("longDescription") val longDescription: String?,
    @SerializedName("tooltipInfo") val tooltipInfo: String?
)
