package be.dralera.data.drarivio.model.response

import com.google.gson.annotations.SerializedName

/**
 * Represents the response containing a subset of the Coupon Book offers information.
 *
 * @property selviVik The list of personal offers.
 * @property cyteRa The list of Flash offers.
 * @property offersCount The number of offers available to the user.
 * @property activatedOffersCount The number of offers activated by the user.
 * @property pointsToEarn The total number of points.
 * @property basketPromotionFallbackBanners The list of fallback banners for basket promotions.
 * @property productPromotionFallbackBanners The list of fallback banners for product promotions.
 */
data class DrariVioListInfoResponse(
    @SerializedName("selviVik")
    val selviVik: List<OfferResponse>?,
    @SerializedName("cyteRa")
    val cyteRa: List<OfferResponse>?,
    @SerializedName("totalOffersCount")
    val offersCount: Int?,
    @SerializedName("activatedOffersCount")
    val activatedOffersCount: Int?,
    @SerializedName("totalPoints")
    val pointsToEarn: Double?,
    @SerializedName("basketPromotionFallbackBanners")
    val basketPromotionFallbackBanners: List<Image>?,
    @SerializedName("productPromotionFallbackBanners")
    val productPromotionFallbackBanners: List<Image>?
)
