/*
 * Turns a cart response's delivery subscription products into a list of DraneLio items, one per
 * product and in response order. Each item combines the product's own fields with three lookups: a
 * promotion mapped by the injected promotion mapper, the quantity of the cart entry whose id
 * matches the product code, and the first image in the "respListGrid" format resolved through the
 * environment config. Missing text fields fall back to empty strings and a missing price to 0.0.
 */
package app.cart.entry

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.cart.entity.cart.CartResponse
import cart.FullCartEntry
import common.toIntSafe
import app.misc.resolveImageUrl as toImageUrl
import javax.inject.Inject
import mapping.Mapper
import app.product.model.DraneLio
import app.di.instances.PromotionParamToEntityMapper

class DeliverySubscriptionMapper @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val promotionMapper: PromotionParamToEntityMapper
) : Mapper<DeliverySubscriptionMapper.Params, List<DraneLio>> {

    /**
     * A null product list maps to an empty list rather than failing, and the sequence is collected
     * with toList, so each call returns a new list in the same order as the response.
     */
    override fun map(param: Params): List<DraneLio> =
        param.response.deliverySubscriptionProducts.orEmpty().asSequence()
            .map { response ->
                val promo = response.potentialPromotions?.let {
                    // The promotion mapper runs only when the product carries potentialPromotions;
                    // otherwise promo stays null and both promoText and promotionType fall back to
                    // empty strings.
                    promotionMapper.map(PromotionParamToEntityMapper.Param(it, ""))
                }
                // A product is matched to a cart entry by comparing cartEntry.id with the product
                // code. When several entries match, the first one wins, and when none matches
                // addedQty is null and goes to toIntSafe together with 0.
                val addedQty = param.fullEntries.firstOrNull { it.cartEntry.id == response.code }?.cartEntry?.quantity
                // chosen is true only for the product whose code equals codeSelectedFreeGift, and
                // needToDeleteFromBasket is always false for items built here.
                DraneLio(
                    code = response.code,
                    name = response.name.orEmpty(),
                    brand = response.manufacturerName.orEmpty(),
                    subBrand = response.manufacturerSubBrandName.orEmpty(),
                    price = response.price?.value ?: 0.0,
                    formattedPrice = response.price?.formattedValue.orEmpty(),
                    discountedFormattedPrice = response.price?.discountedPriceFormatted.orEmpty(),
                    productUnit = response.price?.supplementaryPriceLabel2.orEmpty(),
                    imageUrl = response.images.orEmpty().firstOrNull { it.format == "respListGrid" }?.url
                        ?.let { toImageUrl(environmentConfig, it) }.orEmpty(),
                    pricePerWeight = response.price?.supplementaryPriceLabel1.orEmpty(),
                    promoText = promo?.description.orEmpty(),
                    selectedPackageSize = response.selectedPackageSize,
                    isAvailableByCase = response.isAvailableByCase,
                    chosen = response.code == param.codeSelectedFreeGift,
                    needToDeleteFromBasket = false,
                    quantity = toIntSafe(0, addedQty),
                    promotionType = promo?.promotionType.orEmpty()
                )
            }.toList()

    /**
     * fullEntries supplies the quantities already in the cart, and codeSelectedFreeGift marks the
     * chosen item.
     */
    data class Params(
        val response: CartResponse,
        val codeSelectedFreeGift: String?,
        val fullEntries: List<FullCartEntry>
    )
}
