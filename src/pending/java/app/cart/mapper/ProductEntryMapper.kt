package app.cart.mapper

import app.cart.model.CartProduct
import app.misc.isTrue
import app.product.model.ProductEntity
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps a cart product paired with its cart quantity (the entry value) to a ProductEntity.
 */
class ProductEntryMapper @Inject constructor() : Mapper<Map.Entry<CartProduct, Number>, app.product.model.ProductEntity> {

    override fun map(product: Map.Entry<CartProduct, Number>): app.product.model.ProductEntity = product.run {
        // Inside this block `this.product` is the CartProduct's short product info, and
        // unqualified names such as price resolve to CartProduct members. `value` still comes from
        // the map entry.
        key.run {
            // The quantity is truncated by toInt(), so 2.7 becomes 2. A null image becomes "".
            // Warning, promotion, flash offer and replaceability are always fixed defaults here.
            app.product.model.ProductEntity(
                /* code = */ this.product.code,
                /* name = */ name,
                /* brand = */ brand,
                /* subBrand = */ subBrand,
                /* maxProductQuantity = */ this.product.maxQuantity,
                /* priceForUnknownQuantity = */
                this.product.price,
                /* price = */ price,
                /* discountedFormattedPrice = */ discountedFormattedPrice,
                /* quantityInCart = */ value.toInt(),
                /* packageSize = */ this.product.availablePackageSize,
                /* sellByCaseOnly = */ this.product.isAvailableByCase,
                /* initialPrice = */ initialPrice,
                /* imageUrl = */ imageUrl ?: "",
                /* promotionDescription = */ promotionInfo?.description,
                /* warningMessage = */ null,
                /* isPreviouslyBought = */ previouslyBought.isTrue(),
                /* weightOrVolumePrice = */ weightOrVolumePrice,
                /* weightOrVolumePriceOld = */ weightOrVolumePriceOld,
                /* promotion = */ null,
                /* isAvailableForPurchase = */ this.product.isAvailable,
                /* isDeliverySubscriptionFreeGift = */ this.product.isDeliverySubscriptionFreeGift,
                /* isPartOfZenreTor = */ false,
                /* isAlcohol = */ isAlcohol.isTrue(),
                /* potentialZenreTor = */ 0.0,
                /* isReplaceable = */ false,
                /* maxUnavailableQuantity = */ maxUnavailableQuantity

            )
        }
    }
}
