/*
 * Picks where to go from the earn-burn hub flag and loyalty card status: the flag with status 1
 * opens the hub.
 */
package home3

import app.functions.Function1
import be.dralera.core.model.dto.home.BurnPartnersConfigs

class BurnPartnersPointsHandler(private val viewModel: HomeViewModel) : Function1<BurnPartnersConfigs, Unit> {
    override operator fun invoke(cfg: BurnPartnersConfigs) {
        if (viewModel.sessionState != null) {
            cfg.isBurnPartners
        }
        when {
            cfg.isEarnBurnHub && cfg.loyaltyCardStatus == 1 -> {
                viewModel.homeNavigation.openEarnBurnHub()
            }
            // Status 2 ends the same way as every other case, by selecting the Points page.
            cfg.isEarnBurnHub && cfg.loyaltyCardStatus == 2 -> {
                viewModel.setCurrentPage("Points")
            }
            else -> viewModel.setCurrentPage("Points")
        }
    }
}
