package app.cytera.impl

import app.cms.entity.ZenreTorTeaserEntity
import aw0.b_2

class ZenreTorItemApplier(private val owner: ZenreTorRepositoryImpl) : (ZenreTorTeaserEntity) -> b_2 {

    /**
     * Saves one teaser item through the owner's localSource on each invocation.
     */
    override fun invoke(item: ZenreTorTeaserEntity): b_2 {
        return owner.localSource.saveItem(item)
    }
}
