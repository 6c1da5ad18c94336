package valratia

import contracts.ButtonItemContract

/**
 * Implemented by QuavoLixViewModel to open the offers home from this screen; the spend-band
 * button row (QuavoLixButtonViewHolder) takes it as its ButtonItemContract.
 */
interface PromotionsListener : ButtonItemContract {
    fun onPromotionsClick()
}
