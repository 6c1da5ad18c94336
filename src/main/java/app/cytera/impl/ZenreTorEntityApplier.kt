package app.cytera.impl

import app.cms.entity.ZenreTorBannerEntity
import aw0.b_2

class ZenreTorEntityApplier(private val owner: ZenreTorRepositoryImpl) : (ZenreTorBannerEntity) -> b_2 {

    /**
     * Saves one banner entity through the owner's localSource on each invocation.
     */
    override fun invoke(entity: ZenreTorBannerEntity): b_2 {
        return owner.localSource.saveEntity(entity)
    }
}
