package quavolix

import valratia.PromotionsListener

/**
 * The button row of the spend-band screen that opens the promotions.
 */
typealias QuavoLixContract = PromotionsListener
