package app.cart.mapper

import app.cart.model.CartProduct
import app.cart.gift.PriceDto
import app.di.instances.ZenreTorParamsFactory
import app.di.instances.PromotionListToInfoMapper
import app.di.instances.PromotionParamsToInfoListMapper
import app.misc.isTrue
import app.platform.ColorResolver
import app.price.toPrice
import app.product.availability.isUnavailable
import app.util.firstImageUrl
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.products.R
import be.dralera.products.models.response.product.ProductResponseData
import javax.inject.Inject
import mapping.Mapper

class ProductDetailsMapper @Inject constructor(
    private val productMainDataResponseToDtoMapper: ShortProductInfoMapper,
    private val promotionMapper: PromotionListToInfoMapper,
    private val promotionListMapper: PromotionParamsToInfoListMapper,
    private val envConfig: EnvironmentConfig,
    private val unavailableInfoMapper: AvailableFromFormatter,
    private val zenreTorMapper: ZenreTorParamsFactory,
    private val colorRepository: ColorResolver,
    private val productWarrantyDescriptionMapper: WarrantyDescriptionMapper
) : Mapper<ProductDetailsMapper.ProductDetailsParams, CartProduct> {

    override fun map(params: ProductDetailsParams) = params.run {
        val response = response
        // A response without a price falls back to a default PriceDto, so the price fields below
        // still have values.
        val priceDto = response.price?.toPrice(null) ?: PriceDto()
        // Null potential promotions are treated as an empty list.
        val promotionInfo = promotionMapper.map(response.potentialPromotions.orEmpty())
        // This is the same helper the short info mapping uses, so product.isAvailable and
        // availabilityInfo agree.
        val isUnavailable = isUnavailable(response)
        val availableFromInfo = unavailableInfoMapper.buildAvailability(
            R.string.product_unavailable_action,
            R.string.product_unavailable_action,
            availableFromDate = response.stock?.availableFromDate.orEmpty(),
            isProductNotAvailable = isUnavailable
        )

        // With totalQuantity "3" the name reads "3x Name". It is left unprefixed when either value
        // is blank. priceFormatted falls back from the quantity total to the discounted price,
        // then to the regular price. The warranty is kept unless the product is explicitly not
        // temporarily unavailable.
        CartProduct(
            product = productMainDataResponseToDtoMapper.toShortProductInfo(maxProductQuantity, response),
            brand = response.manufacturerName.orEmpty(),
            subBrand = response.manufacturerSubBrandName.orEmpty(),
            name = totalQuantity.takeIf { it.isNotBlank() && !response.name.isNullOrBlank() }?.run { "${totalQuantity}x ${response.name}" } ?: response.name.orEmpty(),
            imageUrl = response.groupedImages?.firstImageUrl(envConfig),
            price = priceDto.price,
            discountedFormattedPrice = priceDto.discountedFormattedPrice,
            initialPrice = response.price?.supplementaryPriceLabel2.orEmpty(),
            promotionInfo = promotionInfo,
            previouslyBought = response.previouslyBought,
            priceFormatted = totalPriceFormattedForQuantity.ifBlank { priceDto.discountedFormattedPrice.ifEmpty { priceDto.price } },
            weightOrVolumePrice = priceDto.pricePerWeight,
            weightOrVolumePriceOld = priceDto.oldPricePerWeight,
            colorShade = colorRepository.getColor(R.color.black),
            availableFromDate = response.stock?.availableFromDate.orEmpty(),
            availabilityInfo = availableFromInfo,
            potentialPromotions = if (isPotentialPromotionsEnabled) {
                // Only the single most profitable promotion is kept, and only when potential
                // promotions are enabled; otherwise the list is empty. The flash offer params
                // below ignore that flag and depend on the timer toggle instead.
                promotionListMapper.map(
                    PromotionParamsToInfoListMapper.PromotionParams(response.potentialPromotions, shouldShowOnlyPromotionWithOptimalProfit = true)
                )
            } else emptyList(),
            replaceReferences = replaceReferences,
            hasReplaceReferences = replaceReferences.isEmpty(),
            entryNumber = entryNumber,
            isAddingToCartAvailable = isAddingToCartAvailable,
            askForPlasticFlag = hasPlasticFee.isTrue(),
            isProduct = false,
            potentialZenreTorParams = zenreTorMapper.fromPromotions(response.potentialPromotions, isZenreTorTimerToggleEnabled),
            warrantyDescription = if (availableFromInfo?.temporarilyUnavailable != false) productWarrantyDescriptionMapper.map(response) else "",
            isCrossSellRelated = isCrossSellRelated
        )
    }

    /**
     * A blank string default means the value is not set. For example, blank totalQuantity leaves
     * the name unprefixed, and blank totalPriceFormattedForQuantity makes priceFormatted fall
     * back.
     */
    data class ProductDetailsParams(
        val maxProductQuantity: String,
        val response: ProductResponseData,
        val replaceReferences: String = "",
        val entryNumber: String = "",
        val totalQuantity: String = "",
        val totalPriceFormattedForQuantity: String = "",
        val isAddingToCartAvailable: Boolean = true,
        val isPotentialPromotionsEnabled: Boolean = true,
        val isZenreTorTimerToggleEnabled: Boolean = false,
        val hasPlasticFee: Boolean? = null,
        val isCrossSellRelated: Boolean = false
    )
}
