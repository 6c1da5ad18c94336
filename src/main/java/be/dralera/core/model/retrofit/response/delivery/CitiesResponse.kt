/*
 * Wraps the list of cities found under the JSON key cities.
 */
package be.dralera.core.model.retrofit.response.delivery

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("cities")
    val cities: List<CityItemResponse>
)
