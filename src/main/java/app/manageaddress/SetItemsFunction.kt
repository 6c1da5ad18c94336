/*
 * Passes a list of lift items to the adapter's setItems.
 */
package app.manageaddress

import app.torteto.TorteToItem

class SetItemsFunction(private val receiver: LiftDropDownAdapter) : (List<TorteToItem>) -> Unit {
  override fun invoke(p1: List<TorteToItem>) {
    receiver.setItems(p1)
  }
}
