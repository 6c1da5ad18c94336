/*
 * Saves one banner entity by returning owner.local.saveEntity for it, and nothing is transformed
 * on the way.
 */
package app.cytera.impl

import app.cms.entity.ZenreTorBannerEntity
import io.reactivex.Completable

class ZenreTorEntityApplier(private val owner: ZenreTorRepositoryImpl) : (ZenreTorBannerEntity) -> Completable {

    override fun invoke(entity: ZenreTorBannerEntity): Completable {
        return owner.local.saveEntity(entity)
    }
}
