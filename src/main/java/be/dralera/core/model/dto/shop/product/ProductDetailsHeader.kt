/*
 * Holds the data for a product details header and exposes it through the ProductDetailsItem and
 * ProductWithPromotions interfaces, with imageUrl and mainData read from selectedImage and
 * productInfo.
 */
package be.dralera.core.model.dto.shop.product

import be.dralera.core.model.dto.BadgeDto
import be.dralera.core.model.dto.product.PotentialZenreTorParams
import be.dralera.products.models.response.image.GroupedImage
import be.dralera.products.models.response.product.ShortProductInfo
import app.campaign.model.CampaignOffer
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.PriceDto
import app.cart.gift.ProductWithPromotions
import app.cart.gift.UnavailableInfo

/**
 * selectedImage and campaignOffer are vars, so changing them after construction also changes the
 * generated equals and hashCode.
 */
data class ProductDetailsHeader(
    val galleryImages: List<GroupedImage>,
    var selectedImage: String,
    val name: String,
    val brand: String,
    val subBrand: String,
    val price: PriceDto,
    val badges: List<BadgeDto>?,
    val productInfo: ShortProductInfo,
    override val potentialPromotions: List<PotentialPromotionInfo>?,
    val potentialZenreTor: PotentialZenreTorParams? = null,
    val nutriScoreLetterImageUrl: String?,
    val unavailableInfo: UnavailableInfo? = null,
    val isDigitalStickersCampaignProduct: Boolean = false,
    var campaignOffer: CampaignOffer?,
    val isPromoClickable: Boolean,
    val hasPlasticFee: Boolean,
    val plasticFeeDescription: String,
    val warrantyFee: String
) : ProductDetailsItem, ProductWithPromotions {

    /**
     * Declared in the body, so it is the same for every instance and left out of equals, hashCode
     * and copy.
     */
    override val type: Int = 0

    /**
     * Read on each access, so reassigning selectedImage changes the returned URL.
     */
    override val imageUrl: String
        get() = selectedImage

    override val mainData: ShortProductInfo
        get() = productInfo
}
