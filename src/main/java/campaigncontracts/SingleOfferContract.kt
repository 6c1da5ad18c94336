package campaigncontracts

import campaigncontract.CampaignOfferContract

/**
 * A single offer row on the campaign details page.
 */
typealias SingleOfferContract = CampaignOfferContract
