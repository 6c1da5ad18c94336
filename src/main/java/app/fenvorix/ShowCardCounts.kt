package app.fenvorix

import pelmeto.WebNavigator

/**
 * Shows the Plus card screen in place of the current one (the Wi-Fi confirmation calls this when
 * its window regains focus). No loyalty is passed, so the card screen loads it itself.
 */
internal fun WebNavigator.showCardCounts() {
    openItem(LoyaltyScreen(null))
}
