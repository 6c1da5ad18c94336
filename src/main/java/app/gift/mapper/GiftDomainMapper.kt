/*
 * Maps a gift entity to a GiftBanner, using the full promo description as the banner description;
 * list mapping is inherited from ListMapper.
 */
package app.gift.mapper

import app.cart.gift.GiftBanner
import mapping.ListMapper
import app.product.model.GiftEntity
import javax.inject.Inject

class GiftDomainMapper @Inject constructor() : ListMapper<GiftEntity, GiftBanner>() {
    override fun map(entity: GiftEntity): GiftBanner =
        GiftBanner(
            code = entity.code,
            description = entity.fullPromoDescription,
            imageUrl = entity.imageUrl,
        )
}
