/*
 * Callback for a product item's status change and for unavailable-product data, which may be null.
 */
package payment.events

import app.cart.gift.ProductItem
import cart.rows.UnavailableProduct

interface PaymentEventListener {
    fun onStatusChanged(status: ProductItem)
    fun onDataReceived(data: UnavailableProduct?)
}
