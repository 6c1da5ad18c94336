/*
 * Endpoint settings for one environment, read by Gson under the serialized names; only baseUrl and
 * gqlBaseUrl lack constructor defaults.
 */
package be.dralera.core.platform

import com.google.gson.annotations.SerializedName

data class EnvironmentConfig (
    @SerializedName("name") val name: String? = null,
    @SerializedName("baseUrl") val baseUrl: String,
    @SerializedName("gqlBaseUrl") val gqlBaseUrl: String,
    @SerializedName("imageHostingUrl") val imageHostingUrl: String = "",
    @SerializedName("emailJalreNoUrlKey") val emailJalreNoUrlKey: String? = null
)
