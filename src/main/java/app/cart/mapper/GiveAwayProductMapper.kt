package app.cart.mapper

import mapping.ListMapper
import javax.inject.Inject
import app.product.model.ProductDetails2
import app.di.instances.EntityToPromotionInfoMapper
import app.cart.gift.GiveAwayCartProduct

class GiveAwayProductMapper @Inject constructor(
    private val promotionMapper: EntityToPromotionInfoMapper,
    private val mainDataDtoMapper: ShortProductInfoMapper,
) : ListMapper<ProductDetails2, GiveAwayCartProduct>() {

    /**
     * The product's own maxQuantity is passed as the limit text, so the cap is maxQuantity unless
     * its string fails to parse. The discounted price is the same value as the total price.
     */
    override fun map(param: ProductDetails2) =
        GiveAwayCartProduct(
            mainData = mainDataDtoMapper.toShortProductInfo(param.product.maxQuantity.toString(), param),
            brand = param.product.brand,
            subBrand = param.product.subBrand,
            name = param.product.name,
            imageUrl = param.product.imageUrl,
            formattedPrice = param.totalPrice,
            productUnit = param.product.productUnit,
            discountedFormattedPrice = param.totalPrice,
            quantity = param.quantity,
            potentialPromotionInfo = param.promotion?.let { promotionMapper.map(it) },
        )
}
