/*
 * Callback receiving a SelmeTroUiModel on success or on failure.
 */
package app.drarivio.activation

import app.offers2.SelmeTroUiModel

interface DetailsCallback {
    fun onSuccess(selmeTro: SelmeTroUiModel)
    fun onFailure(selmeTro: SelmeTroUiModel)
}
