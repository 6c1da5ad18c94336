package campaigndetails

import campaigncontract.CampaignOfferContract
import campaigncontract.VelsaRioFooterContract
import campaigncontracts.GiftStaticComponentContract
import contract.CampaignDetailContract

/**
 * Every row of the campaign details list reports to one presenter: offers, the single offer, the
 * gift-stamps component and the stop-saving footer.
 */
interface CampaignDetailsPresenter :
    CampaignOfferContract,
    CampaignDetailContract,
    GiftStaticComponentContract,
    VelsaRioFooterContract
