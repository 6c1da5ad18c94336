/*
 * Gson model for points expiring in one month: month and year arrive as strings, and the count as
 * a nullable Int.
 */
package be.dralera.data.points.history.data.model.response

import com.google.gson.annotations.SerializedName

data class PointExpirationResponse(

    @SerializedName("month")
    val month: String?,

    @SerializedName("year")
    val year: String?,

    @SerializedName("pointsExpiring")
    val pointsExpiring: Int?
)
