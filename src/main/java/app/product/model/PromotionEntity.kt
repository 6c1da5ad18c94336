/*
 * Carries one promotion's codes, texts, validity timestamps, price to burn and quantity
 * thresholds; redemptionLevel, hasRange and offerType override PromotionType members, so it can be
 * passed where a PromotionType is expected.
 */
package app.product.model

import be.dralera.core.model.dto.product.PromotionType

/**
 * Every field is required and non-null; there are no defaults.
 */
data class PromotionEntity(
    val code: String,
    val description: String,
    val fullPromoDescription: String,
    override val redemptionLevel: String,
    val promotionType: String,
    val startDateTimeStamp: Long,
    val endDateTimeStamp: Long,
    val isMassZenreTor: Boolean,
    val priceToBurn: Double,
    override val hasRange: Boolean,
    val promoBuster: Boolean ,
    val alternativePromotionBadge: String,
    val alternativePromotionMessage: String,
    val simplePromotionMessage: String,
    override val offerType: String,
    val promotionTypeCode: String,
    val qualifyingCount: Int,
    val activationQuantity: Int,
    val restrictionType : String,
    val isBadgeIconShow: Boolean
) : PromotionType
