/*
 * Gson model of one campaign: its id, banner and logo images, title and description, a color kept
 * as a string, a stamp count, an opt-in flag and a status string. Every field is nullable, so
 * absent keys arrive as null.
 */
package be.dralera.data.offers.overview.data.model.response

import be.dralera.products.models.response.image.Image

import com.google.gson.annotations.SerializedName

data class CampaignDataResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("bannerImage")
    val bannerImage: Image?,
    @SerializedName("logoImage")
    val logoImage: Image?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("availableStamps")
    val availableStamps: Int?,
    @SerializedName("optedIn")
    val optedIn: Boolean?,
    @SerializedName("status")
    val status: String?
)
