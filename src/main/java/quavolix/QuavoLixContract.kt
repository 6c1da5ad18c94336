package quavolix

import valratia.PromotionsListener

/**
 * The button row of the spend-band screen that opens the promotions; a ButtonItemContract, as
 * QuavoLixButtonViewHolder takes it.
 */
typealias QuavoLixContract = PromotionsListener
