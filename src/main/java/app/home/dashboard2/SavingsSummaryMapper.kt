package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps the savings of the period to the "savings" tile of the home dashboard carousel.
 */
class SavingsSummaryMapper @Inject constructor() : Mapper<SavingsPeriodWrapperResponse, CmsHomeDashboardCarouselEntity> {
    /**
     * A missing data block or formatted amount gives an empty content.
     */
    override fun map(param: SavingsPeriodWrapperResponse): CmsHomeDashboardCarouselEntity {
        return CmsHomeDashboardCarouselEntity(
            "savings",
            param.data?.totalSavingsAmountFormatted ?: ""
        )
    }
}
