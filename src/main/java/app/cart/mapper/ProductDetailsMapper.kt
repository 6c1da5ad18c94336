/*
 * Builds a cart product model from a full product response plus the context the caller passes in
 * ProductDetailsParams. Price strings, promotion info and availability text are derived first. The
 * main data then goes through MainDataToShortProductInfoMapper, and the remaining CartProduct2
 * fields are filled from the response and params. Promotion lists, timer params and warranty text
 * each come from their own injected mapper.
 */
package app.cart.mapper

import app.cart.gift.CartProduct2
import app.cart.gift.PriceDto
import app.di.instances.ZenreTorParamsFactory
import app.di.instances.PromotionListToInfoMapper
import app.di.instances.PromotionParamsToInfoListMapper
import app.misc.isTrue
import app.platform.ColorResolver
import common.CommonUtils
import product3.isUnavailable
import app.misc.toImageUrl
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.products.R
import be.dralera.products.models.response.product.ProductResponseData
import javax.inject.Inject
import mapping.Mapper

class ProductDetailsMapper @Inject constructor(
    private val productMainDataResponseToDtoMapper: MainDataToShortProductInfoMapper,
    private val promotionMapper: PromotionListToInfoMapper,
    private val promotionListMapper: PromotionParamsToInfoListMapper,
    private val envConfig: EnvironmentConfig,
    private val unavailableInfoMapper: AvailableFromFormatter,
    private val zenreTorMapper: ZenreTorParamsFactory,
    private val colorRepository: ColorResolver,
    private val productWarrantyDescriptionMapper: WarrantyDescriptionMapper
) : Mapper<ProductDetailsMapper.ProductDetailsParams, CartProduct2> {

    override fun map(params: ProductDetailsParams) = params.run {
        val response = response
        // Without a price, a default PriceDto is used, so the formatted price fields below still
        // have a source object.
        val priceDto = response.price?.let { CommonUtils.buildPriceModel(it, null) } ?: PriceDto()
        val promotionInfo = promotionMapper.map(response.potentialPromotions.orEmpty())
        val isUnavailable = response.isUnavailable()
        // Both resource ids are the same unavailable-action string. A missing stock date is passed
        // as "", and the date is only checked for unavailable products. The result can be null,
        // which the warrantyFee expression below allows for.
        val availableFromInfo = unavailableInfoMapper.buildAvailability(
            R.string.product_unavailable_action,
            R.string.product_unavailable_action,
            productAvailableFrom = response.stock?.availableFromDate.orEmpty(),
            checkAvailableDate = isUnavailable
        )

        // The name becomes "3x Milk" when totalQuantity is "3" and the name is not blank, and
        // otherwise the plain name or "". formattedTotalPrice falls back from the quantity total
        // to the discounted price, then to the regular price. isAlternate is true exactly when
        // replaceReferences is empty. Warranty text is kept when availability info is null or
        // temporarily unavailable, and is "" otherwise.
        CartProduct2(
            mainData = productMainDataResponseToDtoMapper.toShortProductInfo(maxProductQuantity, response),
            brand = response.manufacturerName.orEmpty(),
            subBrand = response.manufacturerSubBrandName.orEmpty(),
            name = totalQuantity.takeIf { it.isNotBlank() && !response.name.isNullOrBlank() }?.run { "${totalQuantity}x ${response.name}" } ?: response.name.orEmpty(),
            imageUrl = response.groupedImages.toImageUrl(envConfig),
            formattedPrice = priceDto.price,
            discountedFormattedPrice = priceDto.discountedFormattedPrice,
            productUnit = response.price?.supplementaryPriceLabel2.orEmpty(),
            potentialPromotionInfo = promotionInfo,
            potentialGiftInfo = null,
            previouslyBought = response.previouslyBought,
            formattedTotalPrice = totalPriceFormattedForQuantity.ifBlank { priceDto.discountedFormattedPrice.ifEmpty { priceDto.price } },
            pricePerWeight = priceDto.pricePerWeight,
            oldPricePerWeight = priceDto.oldPricePerWeight,
            extraPromoMessageTextColor = colorRepository.getColor(R.color.black),
            availableFromDate = response.stock?.availableFromDate.orEmpty(),
            unavailableInfo = availableFromInfo,
            potentialPromotions = if (isPotentialPromotionsEnabled) {
                // The promotion list is built as opened from the cart. When the flag is off, the
                // list is empty rather than null.
                promotionListMapper.map(
                    PromotionParamsToInfoListMapper.Params(response.potentialPromotions, isOpenedFromCart = true)
                )
            } else emptyList(),
            replaceReferences = replaceReferences,
            isAlternate = replaceReferences.isEmpty(),
            entryNumber = entryNumber,
            isAddingToCartAvailable = isAddingToCartAvailable,
            hasPlasticFee = hasPlasticFee.isTrue(),
            isFromCriteoBanner = false,
            potentialZenreTor = zenreTorMapper.fromPromotions(response.potentialPromotions, isZenreTorTimerToggleEnabled),
            warrantyFee = if (availableFromInfo?.isTemporarilyUnavailable != false) productWarrantyDescriptionMapper.map(response) else "",
            crossSellRelated = isCrossSellRelated
        )
    }

    /**
     * Only maxProductQuantity and response are required. maxProductQuantity is the raw string
     * limit handed to the main-data mapper, and the other fields default to a plain,
     * non-cross-sell cart product.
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
        val isCrossSellRelated: Boolean = false,
        // Offer screens pass false: their products show no store-locator entry.
        val isStoreLocatorEnabled: Boolean = false
    )
}
