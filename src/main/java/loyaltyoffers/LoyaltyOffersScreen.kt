package loyaltyoffers

import app.loyalty11.LoyaltySelmeTroErrorContract

/**
 * The loyalty offers screen as the callback of ContractDelegate's personal-offer error row.
 */
typealias LoyaltyOffersScreen = LoyaltySelmeTroErrorContract
