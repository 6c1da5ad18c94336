/*
 * Holds one partner offer as decoded from JSON by Gson. Each property is bound to its JSON key
 * through @SerializedName, so a Kotlin property can be renamed without breaking decoding. Every
 * property is nullable, so callers must handle null for each field.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings, with endDateFormatted carried beside endDate. Only activations has a
 * default, which applies when Kotlin code omits it. It stays nullable because a decoder that
 * builds the object without its constructor leaves it null.
 */
data class PartnerDataResponse(
    @SerializedName("pointsToBurn") val pointsToBurn: Double?,
    @SerializedName("pointsRemaining") val pointsRemaining: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("enoughPointsToBurn") val enoughPointsToBurn: Boolean?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("earnAmount") val earnAmount: Double?,
    @SerializedName("popupOfferImage") val popupOfferImage: String?,
    @SerializedName("offerImage") val offerImage: String?,
    @SerializedName("brandImage") val brandImage: String?,
    @SerializedName("activationDate") val activationDate: String?,
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("pin") val pin: String?,
    @SerializedName("partnerType") val partnerType: String?,
    @SerializedName("dealImage") val dealImage: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("disclaimerUrl") val disclaimerUrl: String?,
    @SerializedName("disclaimerLinkText") val disclaimerLinkText: String?,
    @SerializedName("activations") val activations: List<ActivatedPartners>? = emptyList(),
    @SerializedName("activationsCount") val activationsCount: Int?,
    @SerializedName("endDateFormatted") val endDateFormatted: String?,
    @SerializedName("activationLimit") val activationLimit: Int?
)
