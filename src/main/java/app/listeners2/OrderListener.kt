/*
 * Callback that passes a partner when an order is updated.
 */
package app.listeners2

import app.charity2.PartnerDto

interface OrderListener {
   fun onOrderUpdated(partner: PartnerDto)
}
