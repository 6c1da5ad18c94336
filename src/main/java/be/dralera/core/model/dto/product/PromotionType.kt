package be.dralera.core.model.dto.product

/**
 * What PromotionIconMapper reads to pick a range icon. Null values count as "no range" and
 * "mass offer".
 */
interface PromotionType {
    val redemptionLevel: String?
    val hasRange: Boolean?
    val offerType: String?
}
