/*
 * map only forwards to the companion's toSavingsEntity, which other code can call without an
 * injected mapper.
 */
package ibiza.home.carousel

import app.cms.entity.CmsIbizaHeroCarouselEntity
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps the savings period response into the "ixvoRioSavings" entity that the carousel looks up.
 */
class SavingsPeriodMapper @Inject constructor(): Mapper<SavingsPeriodWrapperResponse, CmsIbizaHeroCarouselEntity> {

  override fun map(param: SavingsPeriodWrapperResponse): CmsIbizaHeroCarouselEntity {
      return toSavingsEntity(param)
  }

    companion object {
        fun toSavingsEntity(param: SavingsPeriodWrapperResponse): CmsIbizaHeroCarouselEntity {
            // content is the formatted total savings amount, or empty when data or the amount is
            // null, and the body is always empty.
            return CmsIbizaHeroCarouselEntity(type = "ixvoRioSavings",
                content =  param.data?.totalSavingsAmountFormatted ?: "",
                body = "")
        }
    }
}
