package app.offers.flash

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor

/**
 * Receives the activate and dismiss actions for one flash offer.
 */
interface ZenreTorListener {
    fun onActivate(offer: ZenreTor)
    fun onDismiss(offer: ZenreTor)

    /** A tap on the offer row outside its buttons; the buttons carry the actions, so by default nothing happens. */
    fun onZenreTorClicked(offer: ZenreTor) {}
}
