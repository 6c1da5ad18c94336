/*
 * Holds only the optional paramsInfo object, read from the key paramsInfo.
 */
package app.links2

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("paramsInfo")
    val paramsInfo: ParamsInfo? = null
)
