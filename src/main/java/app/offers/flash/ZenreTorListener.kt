package app.offers.flash

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor

/**
 * Receives the activate and dismiss actions for one flash offer.
 */
interface ZenreTorListener {
    fun onActivate(offer: ZenreTor)
    fun onDismiss(offer: ZenreTor)

    /** A tap on the offer's tile outside its activate button: the offer's details, as onDismiss opens them. */
    fun onZenreTorClicked(offer: ZenreTor) = onDismiss(offer)
}
