package app.cart.mapper

import app.cart.gift.CartProduct2
import app.misc.isTrue
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a cart product paired with its cart quantity (the entry value) to a ProductEntity.
 */
class ProductEntryMapper @Inject constructor() : Mapper<Map.Entry<CartProduct2, Number>, app.product.model.ProductEntity> {

    override fun map(product: Map.Entry<CartProduct2, Number>): app.product.model.ProductEntity = product.run {
        // Inside this block `mainData` is the CartProduct2's short product info, and unqualified
        // names such as formattedPrice resolve to CartProduct2 members. The quantity (the entry
        // value) is not part of ProductEntity: the cart entry carries it.
        key.run {
            // A null image becomes "" and only the promotion's code is kept.
            app.product.model.ProductEntity(
                id = mainData.code,
                name = name,
                brand = brand,
                subBrand = subBrand,
                maxQuantity = mainData.maxQuantity,
                price = mainData.price,
                formattedPrice = formattedPrice,
                discountedFormattedPrice = discountedFormattedPrice,
                selectedPackageSize = mainData.selectedPackageSize,
                availablePackageSize = mainData.availablePackageSize,
                isAvailableByCase = mainData.isAvailableByCase,
                productUnit = productUnit,
                imageUrl = imageUrl ?: "",
                promoId = potentialPromotionInfo?.code,
                previouslyBought = previouslyBought.isTrue(),
                pricePerWeight = pricePerWeight,
                oldPricePerWeight = oldPricePerWeight,
                availableFromDate = availableFromDate,
                isAvailable = mainData.isAvailable,
                deliverySubscriptionFreeGift = mainData.isDeliverySubscriptionFreeGift,
                hasPlasticFee = hasPlasticFee.isTrue(),
                warrantyTax = warrantyFee
            )
        }
    }
}
