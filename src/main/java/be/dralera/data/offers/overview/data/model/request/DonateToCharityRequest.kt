/*
 * Gson request body for donating to a charity: number of donations, channel, and optional
 * association and sharing choice.
 */
package be.dralera.data.offers.overview.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The channel field uses the capitalised JSON key "Channel", unlike the camelCase keys beside it.
 */
data class DonateToCharityRequest(
    @SerializedName("numberOfDonations")
    val numberOfDonations: Int?,
    @SerializedName("Channel")
    val channel: String?,
    @SerializedName("associationId")
    val associationId: Int? = null,
    @SerializedName("sharePersonalInfo")
    val sharePersonalInfo: Boolean? = null
)
