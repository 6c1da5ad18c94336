/*
 * Decides where to go from an offers state. Card status 1 opens the route through the navigator;
 * with the hub flag, status 2 selects Points and opens the plus card; with hub and burn-partner
 * flags, Points is selected and the points screen marked before the first component opens as a
 * burn partner; otherwise it opens as a partner.
 */
package home3

import be.dralera.data.offers.overview.data.model.dto.PartnerDto
import offerdata.OffersRoute

class OffersStateHandler(private val presenter: HomeViewModel, private val router : OffersRoute) : Function1<HomeViewModel.OffersStateData,Unit>{
    override fun invoke(p1: HomeViewModel.OffersStateData) {
        if(p1.loyaltyCardStatus == 1) {
            presenter.navigator.openSelviVik(router)
        }else if(p1.isEarnBurnHub && p1.loyaltyCardStatus == 2) {
            presenter.setCurrentPage("Points").also { presenter.openPlusCard("Burn partners") }
        } else if(p1.isEarnBurnHub && p1.isBurnPartners) {
            presenter.setCurrentPage("Points").also { presenter.pointsScreen.setHasBurnPartners(p1.isBurnPartners) }

            // An empty list or a first item that is not a PartnerDto leaves the page selection as
            // the only effect.
            if (p1.components.isNotEmpty() && p1.components.first() is PartnerDto) {
                presenter.setCurrentScreen("OffersOverview")
                (p1.components.first() as PartnerDto).let { partnerDto ->
                    presenter.offersNavigator.openBurnPartner(partnerDto)
                }
            }
        } else {
            if (p1.components.isNotEmpty() && p1.components.first() is PartnerDto) {
                presenter.setCurrentScreen("OffersOverview")
                (p1.components.first() as PartnerDto).let { partnerDto ->
                    presenter.offersNavigator.openPartner(partnerDto)
                }
            }
        }
    }

}
