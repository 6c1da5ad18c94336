/*
 * Copies the same five fields GiftEntityMapper reads, now from PotentialGiftInfo back into a
 * GiftEntity; map delegates to toEntity, so either call gives the same entity.
 */
package app.gift.mapper

import app.cart.gift.PotentialGiftInfo
import mapping.Mapper
import app.product.model.GiftEntity
import javax.inject.Inject

class GiftToEntityMapper @Inject constructor() : Mapper<PotentialGiftInfo, GiftEntity> {

    fun toEntity(gift: PotentialGiftInfo): GiftEntity {

        return GiftEntity(
            priority = gift.priority,
            code = gift.code,
            fullPromoDescription = gift.fullPromoDescription,
            isShown = gift.isShown,
            imageUrl = gift.imageUrl
        )
    }

    override fun map(gift: PotentialGiftInfo): GiftEntity {
        return toEntity(gift)
    }
}
