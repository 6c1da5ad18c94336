/*
 * Gson model of one charity: its code, texts, point rules, images, disclaimer link, date range and
 * a nested CharityOfferDataResponse list. Images are plain strings rather than Image objects, and
 * startDate and endDate stay unparsed strings.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * minPointsToBurn is an integer and pointConversionRate a Double; nothing here applies them, and
 * any field may be null when its key is absent.
 */
data class CharityDataResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("minPointsToBurn")
    val minPointsToBurn: Int?,
    @SerializedName("pointConversionRate")
    val pointConversionRate: Double?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("bannerImage")
    val bannerImage: String?,
    @SerializedName("popupImage")
    val popupImage: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("disclaimerLinkText")
    val disclaimerLinkText: String?,
    @SerializedName("disclaimerUrl")
    val disclaimerUrl: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("charityOffers")
    val charityOffers: List<CharityOfferDataResponse>?,
    @SerializedName("charityType")
    val charityType: String?
)
