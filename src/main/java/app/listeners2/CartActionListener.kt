/*
 * Callbacks for showing an offer's options, with optional buy and cancel actions, and for
 * reporting that a cart or basket has loaded for an offer.
 */
package app.listeners2

import app.charity2.OfferDataDto

interface CartActionListener {
   fun showOptions(offer: OfferDataDto, enabled: Boolean, position: Int = 0, readOnly: Boolean, onBuyClick: (() -> Unit)? = null, onCancel: (() -> Unit)? = null)

   fun onCartLoaded(offer: OfferDataDto)

   fun onBasketLoaded(position: Int = 0, offer: OfferDataDto, onCancel: (() -> Unit)? = null)
}
