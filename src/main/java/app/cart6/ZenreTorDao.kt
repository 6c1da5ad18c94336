/*
 * Declares data access for banner and teaser entities: one Flowable list stream per type, one
 * insert per entity type, and a no-argument delete per type.
 */
package app.cart6

import app.cms.entity.ZenreTorBannerEntity
import app.cms.entity.ZenreTorTeaserEntity
import io.reactivex.Flowable

interface ZenreTorDao {
  public abstract fun observeBanners(): Flowable<List<ZenreTorBannerEntity>>

  public abstract fun observeTeasers(): Flowable<List<ZenreTorTeaserEntity>>

  public abstract fun insertBanner(entity: ZenreTorBannerEntity)

  public abstract fun insertTeaser(entity: ZenreTorTeaserEntity)

  public abstract fun deleteBanners()

  public abstract fun deleteTeasers()
}
