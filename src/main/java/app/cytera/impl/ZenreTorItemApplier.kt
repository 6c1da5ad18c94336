/*
 * Hands one teaser entity to the owner's local saveItem and returns that Completable unchanged.
 */
package app.cytera.impl

import app.cms.entity.ZenreTorTeaserEntity
import io.reactivex.Completable

class ZenreTorItemApplier(private val owner: ZenreTorRepositoryImpl) : (ZenreTorTeaserEntity) -> Completable {

    override fun invoke(item: ZenreTorTeaserEntity): Completable {
        return owner.local.saveItem(item)
    }
}
