package app.listeners2

import app.charity2.OfferDataDto

/**
 * Listener of an offers section row: a tap on an offer reports the offer it shows.
 */
interface OffersSectionContract {
    fun onCartLoaded(offer: OfferDataDto)
}
