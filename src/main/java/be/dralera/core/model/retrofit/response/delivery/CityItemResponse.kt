/*
 * Holds one city from the delivery data: its ISO code, code, name, region and country ISO codes,
 * and the zip codes it covers, each mapped by Gson.
 */
package be.dralera.core.model.retrofit.response.delivery

import com.google.gson.annotations.SerializedName

data class CityItemResponse(
    @SerializedName("isocode")
    val isocode: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("regionIso")
    val regionIso: String,
    @SerializedName("countryIso")
    val countryIso: String,
    @SerializedName(value = "zipCodes")
    val zipCodes: List<String>,
)
