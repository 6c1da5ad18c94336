/*
 * Routes the user once burn-partner configs arrive: it destructures four components and picks a
 * navigation target from the active flag and a status code.
 */
package home3

import app.functions.Function1
import be.dralera.core.model.dto.home.BurnPartnersConfigs

class BurnPartnersConfigHandler(private val viewModel: HomeViewModel) : Function1<BurnPartnersConfigs, Unit> {
    override operator fun invoke(cfg: BurnPartnersConfigs) {
        val burnPartnersFlag = cfg.component1()
        val active = cfg.component2()
        cfg.component3()
        val status = cfg.component4()

        with(viewModel) {
            when {
                // Active with status 1 opens the earn-and-burn hub; active with status 2 selects
                // the Points page and opens the plus card with "Free products".
                active && status == 1 -> homeNavigation.openEarnBurnHub()
                active && status == 2 -> {
                    setCurrentPage("Points")
                    openPlusCard("Free products")
                }
                else -> {
                    setCurrentPage("Points")
                    // The offers tab opens only when the first flag is false, and its argument
                    // comes from the view model rather than the config.
                    if (!burnPartnersFlag) {
                        tabsNavigation.openOffersOverviewTab(hasBurnPartners)
                    }
                }
            }
        }
    }
}
