/*
 * Builds a CartProduct2 from a stored carousel entity and an optional promotion list. Availability
 * text is derived first from the product's availability flag and stock date, and that result later
 * decides whether the warranty tax is kept. Main data goes through ShortProductInfoMapper, and
 * promotions and gifts go through their entity mappers. A flash-offer timer is built from the
 * first qualifying promotion.
 */
package app.cart.mapper

import app.cart.gift.CartProduct2
import app.cms.entity.FullCarouselEntity
import app.di.instances.EntityToPromotionInfoMapper
import app.di.instances.ZenreTorParamsFactory
import app.gift.mapper.GiftEntityMapper
import app.platform.ColorResolver
import app.product.model.PromotionEntity
import be.dralera.products.R
import javax.inject.Inject
import mapping.ListMapper

/**
 * Builds a CartProduct2 from a carousel entity together with its optional promotions.
 */
class ProductWithPromotionsMapper @Inject constructor(
    private val promotionMapper: EntityToPromotionInfoMapper,
    private val giftMapper: GiftEntityMapper,
    private val mainDataDtoMapper: ShortProductInfoMapper,
    private val unavailableInfoMapper: AvailableFromFormatter,
    private val colorRepository: ColorResolver,
    private val zenreTorMapper: ZenreTorParamsFactory
) : ListMapper<ProductWithPromotionsMapper.Params, CartProduct2>() {


    override fun map(param: Params) = param.run {
        val isUnavailable = !baseProductEntity.product.isAvailable
        // The same resource is used for both actions. The date is only checked for unavailable
        // products, and a missing stock date is passed as "".
        val availableFromInfo = unavailableInfoMapper.buildAvailability(
            R.string.product_unavailable_action,
            R.string.product_unavailable_action,
            productAvailableFrom = baseProductEntity.stock?.availableFromDate.orEmpty(),
            checkAvailableDate = isUnavailable
        )

        // potentialPromotions stays null when promotions is null, instead of becoming an empty
        // list, and it is mapped whatever isPotentialPromotionsEnabled says. The warranty tax is
        // kept when availability info is null or temporarily unavailable, and is "" otherwise.
        CartProduct2(
            mainData = mainDataDtoMapper.toShortProductInfo(maxProductQuantity, baseProductEntity),
            brand = baseProductEntity.product.brand,
            subBrand = baseProductEntity.product.subBrand,
            name = baseProductEntity.product.name,
            imageUrl = baseProductEntity.product.imageUrl,
            formattedPrice = baseProductEntity.product.formattedPrice,
            discountedFormattedPrice = baseProductEntity.product.discountedFormattedPrice,
            productUnit = baseProductEntity.product.productUnit,
            potentialPromotionInfo = baseProductEntity.promotion?.run(promotionMapper::map),
            potentialGiftInfo = baseProductEntity.gift?.run(giftMapper::toDomain),
            pricePerWeight = baseProductEntity.product.pricePerWeight,
            oldPricePerWeight = baseProductEntity.product.oldPricePerWeight,
            previouslyBought = baseProductEntity.product.previouslyBought,
            extraPromoMessageTextColor = colorRepository.getColor(R.color.black),
            availableFromDate = baseProductEntity.stock?.availableFromDate.orEmpty(),
            unavailableInfo = availableFromInfo,
            potentialPromotions = promotions?.map(promotionMapper::map),
            potentialZenreTor = promotions
                ?.takeIf { isPotentialPromotionsEnabled }
                ?.firstOrNull {
                    // Only the first promotion passing the flash-offer check is used, and only
                    // when potential promotions are enabled. The stored entity keeps only the
                    // isMassZenreTor flag, so that flag is the flash-offer check.
                    it.isMassZenreTor
                }?.let {
                    // isOpenedFromCart is always true here, because the takeIf above only lets
                    // promotions through when the flag is true. The stored timestamps pass
                    // unchanged as the start and end millis.
                    zenreTorMapper.createParams(
                        startDateMillis = it.startDateTimeStamp,
                        endDateMillis = it.endDateTimeStamp,
                        isZenreTor = true,
                        isOpenedFromCart = isPotentialPromotionsEnabled
                    )
                },
            warrantyFee = if (availableFromInfo?.isTemporarilyUnavailable != false) baseProductEntity.product.warrantyTax else ""
        )
    }

    /**
     * promotions may be null, which leaves both promotion fields empty. The flag gates only the
     * flash-offer timer.
     */
    data class Params(
        val baseProductEntity: FullCarouselEntity,
        val maxProductQuantity: String,
        val promotions: List<PromotionEntity>?,
        val isPotentialPromotionsEnabled: Boolean
    )
}
