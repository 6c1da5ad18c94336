package campaigncontracts

import contract.CampaignDetailContract

/**
 * A single offer row on the campaign details page: its model is a CampaignDetail, so its taps go to the detail
 * contract (the campaign screen implements both).
 */
typealias SingleOfferContract = CampaignDetailContract
