package be.dralera.products.models.response.product

import be.dralera.products.models.response.image.GroupedImage
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion

/**
 * The product fields that every product response shares, whether it comes from search, product
 * details, orders or nutri-score lookups; the mappers read products through it.
 */
interface ProductResponseData : MainDataProductResponse {
    override val code: String
    val name: String?
    val groupedImages: List<GroupedImage>?
    val potentialPromotions: List<PotentialPromotion>?
    val previouslyBought: Boolean?
    val manufacturerName: String?
    val manufacturerSubBrandName: String?
}
