package app.cytera.impl

import app.binding.combine.OptionalValue
import app.cms.entity.ZenreTorBannerEntity
import dx0.u_2

/**
 * Holds no state, so the single shared object serves every call.
 */
object FirstOfferHeaderSelector : (List<ZenreTorBannerEntity>) -> OptionalValue<ZenreTorBannerEntity> {

    override fun invoke(list: List<ZenreTorBannerEntity>): OptionalValue<ZenreTorBannerEntity> {
        val header = u_2.R(list)
        return OptionalValue(header)
    }
}
