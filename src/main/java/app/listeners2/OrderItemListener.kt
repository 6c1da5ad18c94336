/*
 * Callback that receives a charity search item whose order entry changed.
 */
package app.listeners2

import app.charity2.CharitySearchItemDto

interface OrderItemListener {
   fun onOrderItemChanged(item: CharitySearchItemDto)
}
