/*
 * Maps a product entry as stored in the cart to the CartProduct row shown on the cart screen. It
 * derives the shown and available quantities and a partial-availability flag from the entry's
 * state and pricing. It picks one of two view-type codes from that flag and delegates the main
 * data, promotions and gift to the injected mappers.
 */
package app.cart.mapper

import mapping.ListMapper
import javax.inject.Inject
import app.product.model.ProductDetails2
import app.gift.mapper.GiftEntityMapper
import app.di.instances.EntityToPromotionInfoMapper
import app.cart.gift.CartProduct

class FullProductEntityToProductMapper @Inject constructor(
    private val promotionMapper: EntityToPromotionInfoMapper,
    private val giftMapper: GiftEntityMapper,
    private val mainDataDtoMapper: ShortProductInfoMapper,
) : ListMapper<ProductDetails2, CartProduct>() {
    override fun map(fullProductEntity: ProductDetails2) =
        run {
            // state decides the quantity rule: only "kept" rounds the available amount down below;
            // any other state shows the entry's own quantity.
            val isAlternative = fullProductEntity.state == "alternative"
            val isAlternativeWithKeepDifferences = fullProductEntity.state == "kept"
            val rawMissingQuantity = fullProductEntity.product.maxQuantity
            // Pricing's available quantity wins; without it, the product's maxQuantity is used.
            val missingQuantity = fullProductEntity.pricing?.availableQuantity
                ?: rawMissingQuantity
            val totalQuantity = if (isAlternativeWithKeepDifferences && !isAlternative) {
                // Rounded down to a whole number of selected packages: 7 available with package
                // size 3 gives 6. A null package size throws here.
                missingQuantity - missingQuantity % fullProductEntity.product.selectedPackageSize!!
            } else {
                fullProductEntity.quantity
            }
            // Entry has a missing entry and is neither an alternative nor kept
            val isPartiallyAvailable =
                fullProductEntity.pricing?.availableQuantity != null &&
                    !isAlternativeWithKeepDifferences &&
                    !isAlternative
            // Entries with a pricing availability that are neither alternative nor kept are marked
            // unavailable and get the second code; all others get the first.
            val displayCondition =
                if (isPartiallyAvailable) {
                    MORE_THEN_MIN_NUMBER_AVAILABLE
                } else {
                    MIN_NUMBER_AVAILABLE
                }
            // The limit text passed for mainData is the product's own maxQuantity, so the cap
            // equals maxQuantity whenever that text parses.
            CartProduct(
            mainData = mainDataDtoMapper.toShortProductInfo(fullProductEntity.product.maxQuantity.toString(), fullProductEntity),
            brand = fullProductEntity.product.brand,
            subBrand = fullProductEntity.product.subBrand,
            name = fullProductEntity.product.name,
            imageUrl = fullProductEntity.product.imageUrl,
            formattedPrice = fullProductEntity.product.formattedPrice,
            discountedFormattedPrice = fullProductEntity.product.discountedFormattedPrice,
            productUnit = fullProductEntity.product.productUnit,
            potentialPromotionInfo = fullProductEntity.promotion?.let { promotionMapper.map(it) },
            potentialGiftInfo = fullProductEntity.gift?.let { giftMapper.toDomain(it) },
            quantity = totalQuantity,
            isUnavailable = isPartiallyAvailable,
            availableQuantity = missingQuantity,
            viewType = displayCondition,
            formattedTotalPrice = fullProductEntity.totalPrice,
            previouslyBought = fullProductEntity.product.previouslyBought,
            pricePerWeight = fullProductEntity.product.pricePerWeight,
            oldPricePerWeight = fullProductEntity.product.oldPricePerWeight,
            availableFromDate = fullProductEntity.product.availableFromDate,
            isPromoEnabled = fullProductEntity.product.isPromoInBasketEnabled,
            potentialPromotions = fullProductEntity.promotions?.map {
                // Each promotion in the list goes through the same mapper as the single promotion;
                // a null list stays null.
                promotionMapper.map(it)
            },
            hasPlasticFee = fullProductEntity.product.hasPlasticFee,
            warrantyFee = fullProductEntity.product.warrantyTax,
        )
    }
    private companion object {
        const val MIN_NUMBER_AVAILABLE = 1111
        const val MORE_THEN_MIN_NUMBER_AVAILABLE = 1112
    }
}
