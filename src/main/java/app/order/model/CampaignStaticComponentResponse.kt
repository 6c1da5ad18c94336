/*
 * Gson model of one campaign component. Every JSON key fills a nullable, mutable property, so any
 * key may be missing.
 */
package app.order.model

import be.dralera.products.models.response.image.Image
import com.google.gson.annotations.SerializedName

/**
 * Stamp count, opt-in flag, status and redeem end date are kept as raw values, and the date stays
 * an unparsed string.
 */
data class CampaignStaticComponentResponse(
    @SerializedName("id")
    var id: String?,

    @SerializedName("bannerImage")
    var bannerImage: Image?,

    @SerializedName("logoImage")
    var logoImage: Image?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("color")
    var color: String?,

    @SerializedName("availableStamps")
    var availableStamps: Int?,

    @SerializedName("optedIn")
    var optedIn: Boolean?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("redeemEndDate")
    var redeemEndDate: String?,
)
