/*
 * Turns a product response and its cart context into the ProductEntity used by the cart. map reads
 * most fields from the response, filling gaps with empty strings, 0.0 or a default PriceDto. It
 * takes the promo, gift and flag values from Params and hands the warranty text to
 * WarrantyDescriptionMapper.
 */
package app.cart.mapper

import app.cart.gift.PriceDto
import app.product.model.ProductEntity
import product3.isUnavailable
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.products.models.response.product.ProductResponseData
import common.CommonUtils
import app.misc.toImageUrl
import utils.StringUtils
import javax.inject.Inject
import mapping.Mapper
import app.misc.isTrue

class ProductUiMapper @Inject constructor(
    private val envConfig: EnvironmentConfig,
    private val warrantyDescriptionMapper: WarrantyDescriptionMapper,
) : Mapper<ProductUiMapper.Params, ProductEntity>  {

    override fun map(param: Params): ProductEntity {
        val productResponse = param.product
        // Formatted, discounted and per-weight prices come from CommonUtils only when the response
        // has a price; otherwise they are read from a default PriceDto.
        val priceModel = productResponse.price?.let { priceDto ->
            CommonUtils.buildPriceModel(priceDto, param.isShowStrikethroughPriceFromEntry)
        } ?: PriceDto()

        // 250 is handed to StringUtils as the default alongside the caller's maxQuantity text.
        val baseMaxQuantity = StringUtils.toIntOrDefault(PRODUCT_MAX_DEFAULT_QUANTITY, param.maxQuantity)

        // maxQuantity is the smaller of the caller's limit and the product's own order limit,
        // which is 250 when absent. For example, a base of 250 with a maxOrderQuantity of 12 gives
        // 12.
        return ProductEntity(
            id = productResponse.code,
            name = productResponse.name.orEmpty(),
            brand = productResponse.manufacturerName.orEmpty(),
            subBrand = productResponse.manufacturerSubBrandName.orEmpty(),
            maxQuantity = kotlin.math.min(
                baseMaxQuantity,
                productResponse.maxOrderQuantity ?: PRODUCT_MAX_DEFAULT_QUANTITY
            ),
            price = productResponse.price?.value ?: 0.0,
            formattedPrice = priceModel.price,
            discountedFormattedPrice = priceModel.discountedFormattedPrice,
            selectedPackageSize = productResponse.selectedPackageSize,
            availablePackageSize = productResponse.availablePackageSize,
            isAvailableByCase = productResponse.isAvailableByCase,
            productUnit = productResponse.price?.supplementaryPriceLabel2.orEmpty(),
            imageUrl = productResponse.groupedImages.toImageUrl(envConfig).orEmpty(),
            promoId = param.promoCode,
            giftId = param.giftCode,
            previouslyBought = productResponse.previouslyBought.isTrue(),
            pricePerWeight = priceModel.pricePerWeight,
            oldPricePerWeight = priceModel.oldPricePerWeight,
            availableFromDate = productResponse.stock?.availableFromDate.orEmpty(),
            isAvailable = productResponse.isUnavailable().not(),
            deliverySubscriptionFreeGift = param.isDeliverySubscriptionGift.isTrue(),
            isLowPriceGuarantee = productResponse.isLowPriceGuarantee.isTrue(),
            hasPlasticFee = param.hasPlasticFee.isTrue(),
            discountedPrice = priceModel.discountedPrice,
            littleLion = productResponse.littleLion.isTrue(),
            warrantyTax = warrantyDescriptionMapper.map(productResponse)
        )
    }

    /**
     * Holds the context that the response alone does not carry. Its nullable flags go through
     * isTrue() before they reach the entity.
     */
    data class Params(
        val product: ProductResponseData,
        val hasPlasticFee: Boolean?,
        val maxQuantity: String?,
        val promoCode: String?,
        val giftCode: String?,
        val isDeliverySubscriptionGift: Boolean?,
        val isShowStrikethroughPriceFromEntry: Boolean?
    )

    companion object {
        /**
         * This cap serves as the fallback for the caller's quantity text and for a missing product
         * order limit.
         */
        private const val PRODUCT_MAX_DEFAULT_QUANTITY = 250
    }
}
