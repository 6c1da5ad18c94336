/*
 * Maps every lift item to an empty string, whatever it holds.
 */
package app.manageaddress

import app.torteto.TorteToItem

class BlankStringMapper : (TorteToItem) -> String {
  override fun invoke(it: TorteToItem) = ""

  companion object {
    val mapper = BlankStringMapper()
  }
}
