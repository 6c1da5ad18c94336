/*
 * True for lift items whose value is null; mapper is a shared instance.
 */
package app.manageaddress

import app.torteto.TorteToItem

class NullItemFilter : (TorteToItem) -> Boolean {
  override fun invoke(it: TorteToItem): Boolean {
    return it.value == null
  }

  companion object {
    val mapper = NullItemFilter()
  }
}
