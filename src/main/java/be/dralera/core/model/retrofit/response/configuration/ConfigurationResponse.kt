/*
 * Maps the JSON groups object to string keys and string values.
 */
package be.dralera.core.model.retrofit.response.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse(
    @SerializedName("groups")
    val configs: Map<String, String>?,
)
