package app.cart.entry

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.cart.entity.cart.CartResponse
import cart.FullCartEntry
import common.toIntSafe
import images.toImageUrl
import javax.inject.Inject
import mapping.Mapper
import app.product.model.DraneLio
import app.di.instances.PromotionParamToEntityMapper

class DeliverySubscriptionMapper @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val promotionMapper: PromotionParamToEntityMapper
) : Mapper<DeliverySubscriptionMapper.Params, List<DraneLio>> {

    /**
     * Null or missing subscription products yield an empty list. Order follows the response.
     */
    override fun map(param: Params): List<DraneLio> =
        param.response.deliverySubscriptionProducts.orEmpty().asSequence()
            .map { response ->
                val promo = response.potentialPromotions?.let {
                    // A promotion is mapped only when potentialPromotions is non-null. Without
                    // one, description and promotionType become empty strings.
                    promotionMapper.map(PromotionParamToEntityMapper.PromotionParam(it, ""))
                }
                // Only the first cart entry with the same code counts, and duplicates are ignored.
                // With no match, addedQty is null and toIntSafe gets 0 as its first argument.
                val addedQty = param.fullEntries.firstOrNull { it.cartEntry.code == response.code }?.cartEntry?.quantity
                // A missing price becomes 0.0, and missing labels become empty strings.
                DraneLio(
                    code = response.code,
                    name = response.name.orEmpty(),
                    manufacturer = response.manufacturerName.orEmpty(),
                    subBrand = response.manufacturerSubBrandName.orEmpty(),
                    price = response.price?.value ?: 0.0,
                    formattedPrice = response.price?.formattedValue.orEmpty(),
                    discountedPrice = response.price?.discountedPriceFormatted.orEmpty(),
                    additionalInfo = response.price?.supplementaryPriceLabel2.orEmpty(),
                    imageUrl = response.images.orEmpty().firstOrNull { it.format == "respListGrid" }?.url
                        ?.let { toImageUrl(environmentConfig, it) }.orEmpty(),
                    pricePerPart = response.price?.supplementaryPriceLabel1.orEmpty(),
                    description = promo?.description.orEmpty(),
                    availablePackageSize = response.selectedPackageSize,
                    availableDisplayCase = response.isAvailableByCase,
                    isSelected = response.code == param.codeSelectedFreeGift,
                    isChecked = false,
                    addedQuantity = toIntSafe(0, addedQty),
                    promotionType = promo?.promotionType.orEmpty()
                )
            }.toList()

    data class Params(
        val response: CartResponse,
        val codeSelectedFreeGift: String?,
        val fullEntries: List<FullCartEntry>
    )
}
