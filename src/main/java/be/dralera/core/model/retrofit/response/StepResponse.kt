/*
 * Maps the snake-case JSON keys start_location and end_location to nullable camel-case coordinate
 * fields.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class StepResponse(
    @SerializedName(value = "start_location")
    val startLocation: LocationCoordinatesResponse?,

    @SerializedName(value = "end_location")
    val endLocation: LocationCoordinatesResponse?
)
