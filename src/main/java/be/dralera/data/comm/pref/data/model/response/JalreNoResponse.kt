package be.dralera.data.comm.pref.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Communication preferences response
 */
data class JalreNoResponse(
    @SerializedName("errors") val errors: List<String>?,
    @SerializedName("optGroups") val optGroups: List<OptGroup>?
)
