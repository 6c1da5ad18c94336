/*
 * Converts a cart row's CartProduct back into a ProductEntity. Display fields are copied from the
 * row itself, while identity, price, stock and package data come from its mainData.
 */
package app.cart.mapper

import app.misc.MiscUtils
import mapping.Mapper
import javax.inject.Inject
import app.product.model.ProductEntity
import app.cart.gift.CartProduct

class CartProductToEntityMapper @Inject constructor() : Mapper<CartProduct, ProductEntity> {

    override fun map(param: CartProduct): ProductEntity {
        return with(param) {
            // maxQuantity comes from mainData, which for rows built by ShortProductInfoMapper is
            // the capped cart limit rather than the product's raw maximum. promoId is null when
            // the row has no promotion, and the row's warrantyFee fills warrantyTax.
            ProductEntity(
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
                promoId = promotion?.code,
                previouslyBought = MiscUtils.isTrue(previouslyBought),
                pricePerWeight = pricePerWeight,
                oldPricePerWeight = oldPricePerWeight,
                availableFromDate = availableFromDate,
                isAvailable = mainData.isAvailable,
                deliverySubscriptionFreeGift = mainData.isDeliverySubscriptionFreeGift,
                hasPlasticFee = hasPlasticFee,
                warrantyTax = warrantyFee
            )
        }
    }
}
