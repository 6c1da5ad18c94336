/*
 * Callback that receives a saved card payment method when it is deleted.
 */
package app.checkout.payment2

import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod

interface SavedCardDeletionListener {
    fun onCardDeleted(savedCard: SavedCardPaymentMethod)
}
