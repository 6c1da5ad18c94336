/*
 * Gson model for one balance history entry. The raw date and Double value arrive alongside
 * preformatted text for each, plus a title, a description and a nested type, and every field may
 * be null.
 */
package be.dralera.data.points.history.data.model.response

import com.google.gson.annotations.SerializedName

data class PointsBalanceResponse(

    @SerializedName("date")
    val date: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("formattedDate")
    val formattedDate: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("value")
    val value: Double?,

    @SerializedName("formattedValue")
    val formattedValue: String?,

    @SerializedName("type")
    val typeResponse: ImageTypeResponse?

)
