/*
 * Carries one promotion as the server returns it. Gson fills each property from the JSON key named
 * in its @SerializedName annotation. The @Parcelize annotation generates the Parcelable code, so
 * an instance can travel in a Bundle or an Intent. Three properties override members of
 * PromotionType, so code that takes that interface can read the redemption level, range flag and
 * offer type without depending on this response class.
 */
package be.dralera.core.model.retrofit.response

import android.os.Parcelable
import be.dralera.core.model.dto.product.PromotionType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All dates stay raw strings, and nothing here parses or checks them. Two JSON keys differ from
 * their property names: range fills hasRange, and promotionTypeCode fills promoTypeCode. A
 * property can be renamed without changing what is read only while its annotation keeps the key.
 * Callers must null-check the nullable properties before use.
 */
@Parcelize
data class Promotion(
    @SerializedName("code")
    val code: String,
    @SerializedName("promotionType")
    val promotionType: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("isMassZenreTor")
    val isMassZenreTor: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("couldFireMessages")
    val couldFireMessages: List<String>,
    @SerializedName("firedMessages")
    val firedMessages: List<String>,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDisplay")
    val toDisplay: Boolean,
    @SerializedName("promotionClassName")
    val promotionClassName: String,
    @SerializedName("promoStartDate")
    val promoStartDate: String,
    @SerializedName("discountPointsPromotion")
    val discountPointsPromotion: Boolean,
    @SerializedName("redemptionLevel")
    override val redemptionLevel: String?,
    @SerializedName("range")
    override val hasRange: Boolean,
    @SerializedName("priceToBurn")
    val priceToBurn: Double?,
    @SerializedName("promoBooster")
    val promoBooster: Boolean?,
    @SerializedName("simplePromotionMessage")
    val simplePromotionMessage: String?,
    @SerializedName("offerType")
    override val offerType: String?,
    @SerializedName("restrictionType")
    val restrictionType: String?,
    @SerializedName("alternativePromotionBadge")
    val alternativePromotionBadge: String?,
    @SerializedName("alternativePromotionMessage")
    val alternativePromotionMessage: String?,
    @SerializedName("promotionTypeCode")
    val promoTypeCode: String?,
    @SerializedName("qualifyingCount")
    val qualifyingCount: Int,
    @SerializedName("availableRedemptions")
    val availableRedemptions: Int?
) : Parcelable, PromotionType
