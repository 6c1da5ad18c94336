/*
 * Routes from burn-partner configuration: with the hub and burn-partner flags both set, card
 * status 1 opens the points dashboard and status 2 selects Points and opens the plus card;
 * otherwise Points is selected.
 */
package home3

import be.dralera.core.model.dto.home.BurnPartnersConfigs

class BurnConfigsHandler(private val presenter: HomeViewModel) : Function1<BurnPartnersConfigs,Unit>{
    override fun invoke(p1: BurnPartnersConfigs) {
        if (p1.isEarnBurnHub && p1.isBurnPartners && p1.loyaltyCardStatus == 1) {
            presenter.navigator.openPointsDashboard()
        } else if (p1.isEarnBurnHub && p1.isBurnPartners && p1.loyaltyCardStatus == 2) {
            presenter.setCurrentPage("Points").also { presenter.openPlusCard("Burn partners") }
        } else {
            presenter.setCurrentPage("Points")
            // Only when isIbiza is false is the presenter's stored burn-partner flag pushed to the
            // points screen.
            if(!p1.isIbiza) {
                presenter.pointsScreen.setHasBurnPartners(presenter.hasBurnPartners)
            }
        }
    }
}
