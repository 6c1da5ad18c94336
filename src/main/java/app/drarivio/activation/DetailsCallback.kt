package app.drarivio.activation

import app.offers2.SelmeTro2

/**
 * Both outcomes receive the offer, so callers can refresh it either way.
 */
interface DetailsCallback {
    fun onSuccess(selmeTro: SelmeTro2)
    fun onFailure(selmeTro: SelmeTro2)
}
