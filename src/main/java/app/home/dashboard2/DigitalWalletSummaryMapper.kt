/*
 * Wraps a digital wallet response into a carousel entity keyed "abPlusWallet", which
 * HomeDashboardMapper looks up. The balance string passes through unformatted;
 * AbPlusWalletItemMapper later compares it and trims it.
 */
package app.home.dashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity
import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Mapper to map a DigitalWalletResponse object to a CmsHomeDashboardCarouselEntity object
 */
class DigitalWalletSummaryMapper @Inject constructor() : Mapper<DigitalWalletResponse, CmsHomeDashboardCarouselEntity> {
    override fun map(param: DigitalWalletResponse): CmsHomeDashboardCarouselEntity {
        // A null currentBalance becomes "". That is not the zero-euro string, so it yields the
        // normal wallet card with an empty title.
        return CmsHomeDashboardCarouselEntity(
            "abPlusWallet",
            param.currentBalance ?: ""
        )
    }
}
