/*
 * Builds an "ixvoRioBalance" carousel entity whose content is only the month's available-to-save
 * amount.
 */
package ibiza.home.carousel

import app.cms.entity.CmsIbizaHeroCarouselEntity
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import javax.inject.Inject
import mapping.Mapper

class IxvoRioBalanceMapper @Inject constructor(): Mapper<NutriScoreBalanceResponse, CmsIbizaHeroCarouselEntity> {

  override fun map(param: NutriScoreBalanceResponse): CmsIbizaHeroCarouselEntity {
    // A null amount becomes an empty content string, and the body is always empty.
    return CmsIbizaHeroCarouselEntity(type = "ixvoRioBalance", content = param.availableToSaveThisMonth ?: "", body = "")
  }
}
