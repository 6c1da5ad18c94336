package campaigncontracts

import app.campaign.contract.ContractListener

/**
 * Click on the gift-stamps component row of a campaign; the row carries no payload.
 */
interface GiftStaticComponentContract : ContractListener
