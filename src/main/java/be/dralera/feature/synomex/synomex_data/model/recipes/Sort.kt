/*
 * One sort option from a search reply, where selected marks the option currently applied.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("selected") val selected: Boolean
)
