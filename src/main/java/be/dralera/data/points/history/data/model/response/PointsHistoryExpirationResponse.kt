/*
 * Wraps the pointsExpiration list; a missing key keeps the empty default, but an explicit JSON
 * null still gives null.
 */
package be.dralera.data.points.history.data.model.response

import com.google.gson.annotations.SerializedName

data class PointsHistoryExpirationResponse(

    @SerializedName("pointsExpiration")
    val pointsExpiration: List<PointExpirationResponse>? = emptyList()
)
