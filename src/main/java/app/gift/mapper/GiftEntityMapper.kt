package app.gift.mapper

import app.cart.gift.PotentialGiftInfo
import mapping.Mapper
import app.product.model.GiftEntity
import javax.inject.Inject

class GiftEntityMapper @Inject constructor() : Mapper<GiftEntity, PotentialGiftInfo> {

    /**
     * Inverse of GiftToEntityMapper, so a new field must be copied in both mappers.
     */
    fun toDomain(gift: GiftEntity): PotentialGiftInfo {

        return PotentialGiftInfo(
            priority = gift.priority,
            code = gift.code,
            fullPromoDescription = gift.fullPromoDescription,
            isShown = gift.isShown,
            imageUrl = gift.imageUrl
        )
    }

    override fun map(gift: GiftEntity): PotentialGiftInfo {
        return toDomain(gift)
    }
}
